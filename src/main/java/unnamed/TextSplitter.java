package unnamed;

import com.google.common.base.CharMatcher;

/**
 * Splits text at the separators its strategy finds. Each piece is trimmed of the trimmer's
 * characters; empty pieces are dropped when omitEmptyStrings is set; after limit - 1 pieces the
 * rest of the input is the last piece.
 */
public final class TextSplitter {
    public final SplitStrategy strategy;
    public final CharMatcher trimmer;
    public final boolean omitEmptyStrings;
    public final int limit;

    public TextSplitter(SplitStrategy strategy, CharMatcher trimmer, boolean omitEmptyStrings, int limit) {
        this.strategy = strategy;
        this.trimmer = trimmer;
        this.omitEmptyStrings = omitEmptyStrings;
        this.limit = limit;
    }
}
