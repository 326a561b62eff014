/*
 * Holds the snapshot-backed state of one transition: visible and hidden flags, progress starting
 * at 0, a start time, and scale starting at 1. It also holds two NamedTrackers labelled with the
 * given name plus " source" and " target".
 */
package unnamed;

public final class TransitionTracker {
    public final ObjectState visibleFlag = SnapshotStates.mutableStateOf(Boolean.TRUE);
    public final ObjectState hiddenFlag = SnapshotStates.mutableStateOf(Boolean.FALSE);
    public final FloatState progress = new FloatState(0.0f);
    public final LongState startTime = new LongState(0L);
    public final FloatState scale = new FloatState(1.0f);
    public final NamedTracker sourceTimer;
    public final NamedTracker targetTimer;
    public long sourceStartTime;
    public long sourceEndTime;
    public long targetStartTime;
    public long targetEndTime;

    public TransitionTracker(String str) {
        this.sourceTimer = new NamedTracker(str.concat(" source"));
        this.targetTimer = new NamedTracker(str.concat(" target"));
        // All four source and target timestamps start at -1, unlike startTime, which begins at 0.
        this.sourceStartTime = -1L;
        this.sourceEndTime = -1L;
        this.targetStartTime = -1L;
        this.targetEndTime = -1L;
    }
}
