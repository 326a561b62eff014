package unnamed;

/** first..last by step (the stdlib's IntProgression as IntRange builds it). */
public final class ClosedIntRange extends IntStepRange {
    public ClosedIntRange(int first, int last, int step) {
        super(first, last, step);
    }
}
