/*
 * Callback receiving two integers and a float on each scroll.
 */
package unnamed;

public interface ScrollListener {
    void onScroll(int i, int i2, float f);
}
