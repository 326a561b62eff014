package unnamed;

/**
 * The remote config as the cast view model is given it.
 */
public interface CastConfig {
}
