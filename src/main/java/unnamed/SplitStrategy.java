package unnamed;

import java.util.Iterator;

/**
 * How a TextSplitter finds its separators: the pieces of input, in order.
 */
public interface SplitStrategy {
    Iterator matchAll(TextSplitter splitter, CharSequence input);
}
