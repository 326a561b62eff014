// Stands in for the Cast SDK's UI binding of a seek bar (a view a UIMediaController keeps up to
// date), which can't be had here.
package unnamed;

public abstract class ControllerView {
    /** Set while the user drags; update() then leaves the seek bar's position alone. */
    public boolean dragging;

    /** Brings the view up to date with the media's status. */
    public abstract void update();
}
