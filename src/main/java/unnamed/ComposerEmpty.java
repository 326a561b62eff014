package unnamed;

/** The composer's marker for a slot not yet written, under another name: ComposerConstants.EMPTY. */
public final class ComposerEmpty {
    public static final Object EMPTY = ComposerConstants.EMPTY;

    private ComposerEmpty() {
    }
}
