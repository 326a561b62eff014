package unnamed;

/**
 * Exposes Config.DEFAULT as a constant to every implementing type.
 */
public interface DefaultConfigHolder {
   Config DEFAULT_CONFIG = Config.DEFAULT;
}
