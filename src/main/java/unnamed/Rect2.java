/*
 * Mutable integer rectangle whose width and height are plain edge differences; for example, left
 * 10 and right 4 give a width of -6.
 */
package unnamed;

public final class Rect2 {
    public int bottom;
    public int left;
    public int right;
    public int top;

    public final int width() {
        return this.right - this.left;
    }

    public final int height() {
        return this.bottom - this.top;
    }
}
