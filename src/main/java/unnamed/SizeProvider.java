/*
 * Reports minimum and maximum size, and start and end offsets for a layout side.
 */
package unnamed;

public interface SizeProvider {
    float getEndOffset(LayoutSide direction);

    float getMaxSize();

    float getMinSize();

    float getStartOffset(LayoutSide direction);
}
