package unnamed;

/**
 * Hands a component manager the object it builds for: kind 13 carries the application.
 */
public final class Listener {
    public final int kind;
    public final Object app;

    public Listener(int kind, Object app) {
        this.kind = kind;
        this.app = app;
    }
}
