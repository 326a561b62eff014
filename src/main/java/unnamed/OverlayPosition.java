package unnamed;

/** A player overlay's badge: whether it shows, and its image. */
public abstract class OverlayPosition {
    public OverlayPosition(int kind) {
    }

    public abstract String getUrl();

    public abstract boolean isVisible();
}
