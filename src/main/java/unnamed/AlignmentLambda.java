package unnamed;

/** AlignmentFunction under another name. */
public final class AlignmentLambda extends AlignmentFunction {
    public AlignmentLambda(int kind) {
        super(kind);
    }
}
