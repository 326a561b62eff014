/*
 * Adds to a frame source a size lookup that depends on given options.
 */
package unnamed;

public interface FrameCounter extends FrameSource {
    int getSize(Options options);
}
