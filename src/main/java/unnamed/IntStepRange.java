package unnamed;

import kotlin.ranges.IntProgression;

/** The stdlib's IntProgression: first to last by step. */
public abstract class IntStepRange extends IntProgression {
    protected IntStepRange(int first, int last, int step) {
        super(first, last, step);
    }
}
