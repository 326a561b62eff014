package unnamed;

/**
 * Maps a source object to an extracted value, both untyped.
 */
public interface Extractor {
    Object extract(Object source);
}
