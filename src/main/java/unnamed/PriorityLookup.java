package unnamed;

/**
 * The value that goes with a priority.
 */
public interface PriorityLookup {
    PriorityValue get(int priority);
}
