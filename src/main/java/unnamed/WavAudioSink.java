/*
 * Feeds PCM sample data from a WAV stream to a track output in chunks of whole frames, stamping
 * each chunk with a time derived from the frames written so far. start publishes the seek map,
 * format and duration to the outputs, reset sets the base time and clears the counters, and
 * handleBuffer then reads data and emits it.
 */
package unnamed;

import java.math.RoundingMode;

public final class WavAudioSink implements SampleWriter {
    public final int bufferSize;
    public final ExtractorOutput extractorOutput;
    public final Format mediaFormat;
    public int pendingBytes;
    public long startTimeUs;
    public final TrackOutput trackOutput;
    public final WavFormat wavFormat;
    public long writtenFrames;

    /**
     * Rejects a header whose block align differs from channels times bits per sample over 8. For
     * 16-bit stereo at 44100 Hz this gives 4-byte blocks, 176400 bytes per second, a bitrate of
     * 1411200 and a bufferSize of 17640, a tenth of a second but never less than one block.
     */
    public WavAudioSink(ExtractorOutput extractorOutput, TrackOutput trackOutput, WavFormat wavFormat, String str, int i) throws ContainerParseException {
        this.extractorOutput = extractorOutput;
        this.trackOutput = trackOutput;
        this.wavFormat = wavFormat;
        int i2 = wavFormat.numChannels;
        int i3 = wavFormat.sampleRate;
        int i4 = (wavFormat.bitsPerSample * i2) / 8;
        int i5 = wavFormat.blockAlign;
        if (i5 != i4) {
            throw ContainerParseException.malformed(null, "Expected block size: " + i4 + "; got: " + i5);
        }
        int i6 = i3 * i4;
        int i7 = i6 * 8;
        this.bufferSize = Math.max(i4, i6 / 10);
        FormatBuilder formatBuilder = new FormatBuilder();
        formatBuilder.containerMimeType = MimeTypes.normalizeMimeType("audio/wav");
        formatBuilder.sampleMimeType = MimeTypes.normalizeMimeType(str);
        formatBuilder.averageBitrate = i7;
        formatBuilder.peakBitrate = i7;
        formatBuilder.maxInputSize = this.bufferSize;
        formatBuilder.channelCount = i2;
        formatBuilder.sampleRate = i3;
        formatBuilder.pcmEncoding = i;
        this.mediaFormat = new Format(formatBuilder);
    }

    @Override
    public final void reset(long j) {
        this.startTimeUs = j;
        this.pendingBytes = 0;
        this.writtenFrames = 0L;
    }

    @Override
    public final boolean handleBuffer(ExtractorInput extractorInput, long j) {
        // Reads until no bytes are left to read or the pending bytes fill bufferSize; a read
        // result of -1 sets j to 0, so the call returns true.
        while (j > 0L) {
            int i = this.pendingBytes;
            int i2 = this.bufferSize;
            if (i >= i2) {
                break;
            }
            int i3 = (int) Math.min(i2 - i, j);
            int sampleData = this.trackOutput.sampleData(extractorInput, i3, true);
            if (sampleData == -1) {
                j = 0L;
                continue;
            }
            this.pendingBytes += sampleData;
            j -= (long) sampleData;
        }
        WavFormat wavFormat = this.wavFormat;
        int i4 = wavFormat.blockAlign;
        // Only whole frames are emitted, and a partial frame stays pending for the next call.
        // Example: 17642 pending bytes in 4-byte blocks emit 4410 frames of 17640 bytes and keep
        // 2.
        int i5 = this.pendingBytes / i4;
        if (i5 > 0) {
            // The time is the start time plus the frames written, scaled to microseconds and
            // rounded down; 44100 frames at 44100 Hz add 1000000.
            long timeUs = this.startTimeUs + Util.scaleLargeValue(this.writtenFrames, 1000000L, (long) wavFormat.sampleRate, RoundingMode.DOWN);
            int size = i5 * i4;
            int remaining = this.pendingBytes - size;
            this.trackOutput.sampleMetadata(timeUs, 1, size, remaining, null);
            this.writtenFrames += (long) i5;
            this.pendingBytes = remaining;
        }
        return j <= 0L;
    }

    @Override
    public final void start(int i, long j) {
        WavSeekMap wavSeekMap = new WavSeekMap(this.wavFormat, 1, i, j);
        this.extractorOutput.seekMap(wavSeekMap);
        this.trackOutput.format(this.mediaFormat);
        this.trackOutput.durationUs(wavSeekMap.durationUs);
    }
}
