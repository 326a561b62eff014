package unnamed;

/**
 * Maps a value to another value.
 */
public interface ValueMapper {
    /**
     * Apply some calculation to the input value and return some other value.
     *
     * @param value the input value
     * @return the transformed value
     */
    Object apply(Object value);
}
