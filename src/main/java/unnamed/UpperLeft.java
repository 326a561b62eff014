package unnamed;

/** The overlay shown lower left over the player (the "leaderboard" banner): whether it shows, and its image. */
public final class UpperLeft extends OverlayPosition {
    public final boolean visible;
    public final String url;

    public UpperLeft(boolean visible, String url) {
        super(0);
        this.visible = visible;
        this.url = url;
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public boolean isVisible() {
        return this.visible;
    }
}
