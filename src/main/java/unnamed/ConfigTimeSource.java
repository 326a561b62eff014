/*
 * A time source whose elapsed time is read from its SourceConfig's elapsedMillis on every call,
 * with the remaining parameters handed to TimeSourceBase.
 */
package unnamed;

public final class ConfigTimeSource extends TimeSourceBase {
    public final SourceConfig config;

    public ConfigTimeSource(SourceConfig config, SourceParams op) {
        super(op);
        this.config = config;
    }

    @Override
    public final long getElapsedMillis() {
        return config.elapsedMillis;
    }
}
