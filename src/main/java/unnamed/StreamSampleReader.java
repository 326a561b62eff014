/*
 * Sample data is read into a reused scratch buffer and then dropped. Source-location and format
 * calls are ignored.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

/**
 * A {@link SampleSink} that discards all sample data.
 */
public final class StreamSampleReader implements SampleSink {
    public final byte[] buffer = new byte[4096];

    @Override // unnamed.SampleSink
    public final void setActiveSourceLoc(long j2, int i2, int i3, int i4, CryptoInfo cryptoInfo) {
    }

    @Override // unnamed.SampleSink
    public final void skipData(DataBuffer data, int i2, int i3) {
        data.skipBytes(i2);
    }

    @Override // unnamed.SampleSink
    public final int readSample(DataReaderBase input, int i2, boolean z2) throws IOException {
        byte[] bArr = this.buffer;
        // Each call reads at most the buffer size. A request for 10000 bytes consumes up to 4096,
        // so the caller must keep calling for the rest.
        int i3 = input.read(bArr, 0, Math.min(bArr.length, i2));
        if (i3 != -1) {
            return i3;
        }
        // At end of input, -1 is returned only when z2 allows it; otherwise EOFException is
        // thrown.
        if (z2) {
            return -1;
        }
        throw new EOFException();
    }

    @Override // unnamed.SampleSink
    public final void format(FormatHolder formatHolder) {
    }
}
