/*
 * Declares a byte source with a read position and a separate peek position. Bulk reads, peeks and
 * the peek advance each come in a void form and in a boolean form that takes an allowEndOfInput
 * flag. getPosition and getPeekPosition report the two positions.
 */
package unnamed;

public interface MediaExtractorInput extends DataReaderBase {

    boolean readFully(byte[] buffer, int offset, int length, boolean allowEndOfInput);

    boolean advancePeekPosition(int length, boolean allowEndOfInput);

    boolean peekFully(byte[] buffer, int offset, int length, boolean allowEndOfInput);

    long getLength();

    void advancePeekPosition(int length);

    int skip(int length);

    long getPosition();

    long getPeekPosition();

    int peek(byte[] buffer, int offset, int length);

    void resetPeekPosition();

    void skipFully(int length);

    void peekFully(byte[] buffer, int offset, int length);

    void readFully(byte[] buffer, int offset, int length);
}
