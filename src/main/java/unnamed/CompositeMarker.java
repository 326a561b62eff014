package unnamed;

/**
 * Marker interface that adds no members beyond those of ExtraHolder.
 */
public interface CompositeMarker extends ExtraHolder {
}
