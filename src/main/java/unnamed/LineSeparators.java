/*
 * Shared UTF-8 byte sequences for LF and CRLF, plus a splitter on newline.
 */
package unnamed;

public abstract class LineSeparators {
    public static final ByteSequence lineFeed = ByteSequence.ofUtf8("\n");
    public static final ByteSequence crlf = ByteSequence.ofUtf8("\r\n");
    public static final DelimitedSplitter lineSplitter = new DelimitedSplitter("\n", 6);

}
