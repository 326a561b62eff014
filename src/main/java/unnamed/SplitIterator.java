/*
 * Splits a character sequence lazily into trimmed pieces. Each computeNext call searches from
 * offset for the next single-character separator the strategy's CharMatcher finds and trims the
 * piece at both ends with the splitter's trimmer. It can skip empty pieces and counts down the
 * splitter's limit, so the last allowed piece takes the rest of the input.
 */
package unnamed;

import com.google.common.base.CharMatcher;
import com.google.common.collect.AbstractIterator;

/**
 * The pieces of input between separators. Mode 0: a separator is one character that the
 * strategy's CharMatcher (CompositeDelegate.delegate) matches.
 */
public final class SplitIterator extends AbstractIterator<String> {
    private final CompositeDelegate strategy;
    private final TextSplitter splitter;
    private final CharSequence input;
    private final int mode;
    /**
     * Where the next separator search starts; -1 once the input's end is reached, which makes
     * computeNext end the data.
     */
    private int offset;
    /**
     * Pieces still allowed, counted down by this iterator from the splitter's limit.
     */
    private int limit;

    public SplitIterator(CompositeDelegate strategy, TextSplitter splitter, CharSequence input, int mode) {
        this.strategy = strategy;
        this.splitter = splitter;
        this.input = input;
        this.mode = mode;
        this.limit = splitter.limit;
    }

    private int separatorStart(int start) {
        return ((CharMatcher) strategy.delegate).indexIn(input, start);
    }

    @Override
    protected String computeNext() {
        int nextStart = offset;
        while (offset != -1) {
            int start = nextStart;
            int end;
            int separatorPosition = separatorStart(offset);
            if (separatorPosition == -1) {
                end = input.length();
                offset = -1;
            } else {
                end = separatorPosition;
                // Adding 1 steps past the separator, which is always exactly one character here.
                offset = separatorPosition + 1;
            }
            while (start < end && splitter.trimmer.matches(input.charAt(start))) {
                start++;
            }
            while (end > start && splitter.trimmer.matches(input.charAt(end - 1))) {
                end--;
            }
            // Empty pieces are skipped before the limit is counted, so they never use it up: with
            // omitEmptyStrings, "a,,b" gives "a" then "b".
            if (splitter.omitEmptyStrings && start == end) {
                nextStart = offset;
                continue;
            }
            // With limit 2, "a,b,c" gives "a" and then "b,c": the second piece keeps its
            // separators and is trimmed only at its end.
            if (limit == 1) {
                // The last piece: the rest of the input, trimmed at its end.
                end = input.length();
                offset = -1;
                while (end > start && splitter.trimmer.matches(input.charAt(end - 1))) {
                    end--;
                }
            } else {
                limit--;
            }
            return input.subSequence(start, end).toString();
        }
        return endOfData();
    }
}
