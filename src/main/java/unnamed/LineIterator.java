/*
 * Splits a string into lines lazily, treating LF, CR and CRLF as delimiters. hasNext finds the end
 * of the next line, caches it in lineEnd and delimiterLength, and sets state to 1. next returns
 * that slice and moves position past the delimiter. state 0 means nothing is cached, 1 means a
 * line is cached, and 2 means the text is exhausted.
 */
package unnamed;

import java.util.Iterator;

public final class LineIterator implements Iterator, Entry {
    public int state;
    public int position;
    public final String text;
    public int lineEnd;
    public int delimiterLength;

    public LineIterator(String token) {
        super();
        this.text = token;
    }

    @Override
    public final boolean hasNext() {
        int state = this.state;
        if (state != 0) {
            if (state == 1) {
                return true;
            }
            return false;
        } else if (delimiterLength < 0) {
            this.state = 2;
            return false;
        } else {
            String text = this.text;
            int start = text.length();
            int index = this.position;
            int length = text.length();
            // -1 marks the last line, which has no delimiter
            int delimiterLength = -1;
            while (index < length) {
                char ch = text.charAt(index);
                char newline = (char) 10;
                if (ch != newline && ch != ((char) 13)) {
                    index++;
                    continue;
                }
                delimiterLength = 1;
                int next = index + 1;
                // For "a\r\nb", the first scan stops at index 1 with length 2, so next returns "a"
                // and position becomes 3. Text ending in a newline yields one last empty line, and
                // an empty string yields a single empty line.
                if (ch == ((char) 13) && next < text.length() && text.charAt(next) == newline) {
                    delimiterLength = 2;
                }
                start = index;
                break;
            }
            this.state = 1;
            this.delimiterLength = delimiterLength;
            lineEnd = start;
            return true;
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            state = 0;
            int end = lineEnd;
            int start = position;
            position = end + delimiterLength;
            return text.subSequence(start, end).toString();
        }
        // When no line remains, the failure is reported through IllegalStateHelper.fail.
        IllegalStateHelper.fail();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
