package unnamed;

/**
 * What a PriorityLookup gives for a priority.
 */
public interface PriorityValue {
}
