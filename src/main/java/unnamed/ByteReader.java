/*
 * Wraps a Media3 ParsableByteArray and forwards each call to it. Every read advances the one
 * shared position that setPosition moves and bytesLeft measures.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;

/** Media3's ParsableByteArray, read by the transport-stream packet parser. */
public final class ByteReader {
    private final ParsableByteArray data;

    public ByteReader(ParsableByteArray data) {
        this.data = data;
    }

    public void setPosition(int position) {
        data.setPosition(position);
    }

    public int bytesLeft() {
        return data.bytesLeft();
    }

    public int readInt() {
        return data.readInt();
    }

    public int readUnsignedByte() {
        return data.readUnsignedByte();
    }

    /**
     * Fills buffer from offset with length bytes, moving the position on by length.
     */
    public void readBytes(byte[] buffer, int offset, int length) {
        data.readBytes(buffer, offset, length);
    }
}
