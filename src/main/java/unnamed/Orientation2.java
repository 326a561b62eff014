/*
 * Two orientation constants, Horizontal then Vertical, with no extra state.
 */
package unnamed;

public enum Orientation2 {
    Horizontal,
    Vertical;

    Orientation2() {
    }
}
