/*
 * Processes interleaved 16-bit samples held in short arrays. readInput appends bytes from a
 * ByteBuffer after the config's inputFrames. writeOutput copies frames out of outputBuffer.
 * interpolateOutput and overlapAdd fill outputBuffer from the source and input buffers. Period
 * searches score candidate periods by their average absolute difference and store the best and
 * worst scores in mainPitch and secondaryPitch, which isPitchDetected compares with savedPitch.
 * The frame counters and positions in config are only read here, so the caller must update them
 * between calls.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;
import java.util.Arrays;

public final class PitchProcessor implements SampleProcessor {
    public final ProcessorConfig config;
    /**
     * Holds one average per group of step frames, written by computeAverages and searched by
     * findAveragePeriod; its length of maxFrames caps the number of averages.
     */
    public final short[] frameAverages;
    public short[] inputBuffer;
    public short[] outputBuffer;
    /**
     * Copy of mainPitch taken by saveCurrentPitch, used as the earlier reading in isPitchDetected
     * and zeroed by flush.
     */
    public int savedPitch;
    public short[] sourceBuffer;
    /**
     * Lowest per-sample average difference from the last period search (minDiff / bestPeriod).
     */
    public int mainPitch;
    /**
     * Highest per-sample average difference from the last period search (maxDiff / worstPeriod).
     */
    public int secondaryPitch;

    public PitchProcessor(ProcessorConfig config) {
        this.config = config;
        short[] averages = new short[config.maxFrames];
        this.frameAverages = averages;
        // Buffers are interleaved, so maxFrames frames need maxFrames * channels shorts.
        int size = config.maxFrames * config.channels;
        this.inputBuffer = new short[size];
        this.outputBuffer = new short[size];
        this.sourceBuffer = new short[size];
    }

    @Override
    public final void readInput(int byteCount, ByteBuffer byteBuffer) {
        ShortBuffer shortBuffer = byteBuffer.asShortBuffer();
        short[] input = this.inputBuffer;
        ProcessorConfig processorConfig = this.config;
        // Each sample is two bytes, so byteCount / 2 shorts are appended after the frames already
        // buffered. The short view does not move the byte buffer's position, so the next line
        // advances it by hand.
        shortBuffer.get(input, processorConfig.inputFrames * processorConfig.channels, byteCount / 2);
        ((Buffer) byteBuffer).position(byteBuffer.position() + byteCount);
    }

    @Override
    public final void writeOutput(int frameCount, ByteBuffer byteBuffer) {
        // The position is advanced by frameCount * channels * 2 bytes because the short view
        // leaves the byte buffer's position unchanged.
        byteBuffer.asShortBuffer().put(this.outputBuffer, 0, this.config.channels * frameCount);
        ((Buffer) byteBuffer).position((frameCount * 2 * this.config.channels) + byteBuffer.position());
    }

    @Override
    public final void interpolateOutput(int frame, long oldRate, long newRate) {
        int channel = 0;
        while (true) {
            ProcessorConfig processorConfig = this.config;
            int channels = processorConfig.channels;
            if (channel < channels) {
                int sourceIndex = (frame * channels) + channel;
                short left = this.sourceBuffer[sourceIndex];
                short right = this.sourceBuffer[sourceIndex + channels];
                // width works out to newRate, and rightDistance is the gap from the target
                // position to the next old-rate step. For example, newRate 4, oldRate 3,
                // oldRatePosition 2 and newRatePosition 3 give position 9, rightPosition 12,
                // rightDistance 3 and width 4, so the output is (3*left + 1*right) / 4.
                long position = processorConfig.newRatePosition * oldRate;
                int oldPosition = processorConfig.oldRatePosition;
                long rightPosition = (oldPosition + 1) * newRate;
                long rightDistance = rightPosition - position;
                long width = rightPosition - oldPosition * newRate;
                // Linear interpolation between the two neighbouring source frames
                this.outputBuffer[(processorConfig.outputFrames * channels) + channel] = (short) (((width - rightDistance) * right + left * rightDistance) / width);
                channel++;
            } else {
                return;
            }
        }
    }

    @Override
    public final void clearInput(int offset, int frameCount) {
        // offset is a sample index, not a frame index, and channels * frameCount samples from it
        // are zeroed.
        for (int index = 0; index < this.config.channels * frameCount; index++) {
            this.inputBuffer[offset + index] = 0;
        }
    }

    @Override
    public final void computeAverages(int startFrame, int step) {
        short[] input = this.inputBuffer;
        ProcessorConfig processorConfig = this.config;
        // With maxFrames 10 and step 2 this gives 5 averages. With 2 channels, each average sums 4
        // samples starting at startFrame and truncates the result to a short.
        int averageCount = processorConfig.maxFrames / step;
        int channels = processorConfig.channels;
        int samplesPerAverage = step * channels;
        int start = channels * startFrame;
        for (int averageIndex = 0; averageIndex < averageCount; averageIndex++) {
            int sum = 0;
            for (int sampleIndex = 0; sampleIndex < samplesPerAverage; sampleIndex++) {
                sum += input[(averageIndex * samplesPerAverage) + start + sampleIndex];
            }
            this.frameAverages[averageIndex] = (short) (sum / samplesPerAverage);
        }
    }

    @Override
    public final int findPeriod(int position, int minPeriod, int maxPeriod) {
        // Searches the raw input samples starting at the frame given by position.
        return findBestPeriod(this.inputBuffer, position, minPeriod, maxPeriod);
    }

    @Override
    public final void flush() {
        // Clears all pitch state so that the next isPitchDetected call starts fresh.
        this.savedPitch = 0;
        this.mainPitch = 0;
        this.secondaryPitch = 0;
    }

    @Override
    public final void saveCurrentPitch() {
        this.savedPitch = this.mainPitch;
    }

    @Override
    public final Object getInputBuffer() {
        return this.inputBuffer;
    }

    @Override
    public final Object getOutputBuffer() {
        return this.outputBuffer;
    }

    @Override
    public final void growOutputBuffer(int extraFrames) {
        // Ensures room for extraFrames after the outputFrames already written, and may replace the
        // array.
        this.outputBuffer = growBuffer(this.outputBuffer, this.config.outputFrames, extraFrames);
    }

    @Override
    public final boolean isPitchDetected() {
        int pitch = this.mainPitch;
        // Requires a nonzero pitch and quality, a worst score at most three times the best, and a
        // current pitch above 1.5 times the saved one. For example, mainPitch 10 passes with
        // savedPitch 6 (20 > 18) and fails with savedPitch 7 (20 > 21 is false).
        return pitch != 0 && this.config.quality != 0 && this.secondaryPitch <= pitch * 3 && pitch * 2 > this.savedPitch * 3;
    }

    @Override
    public final Object getSourceBuffer() {
        return this.sourceBuffer;
    }

    @Override
    public final void overlapAdd(int frameCount, int channels, int outPosition, int rampDownPosition, int rampUpPosition) {
        // Cross-fades two input stretches into output. Step 0 copies the ramp-down sample. With
        // frameCount 4 at step 1, the result is (3*down + 1*up) / 4. The up sample's weight
        // reaches (frameCount-1)/frameCount at the last step.
        short[] output = this.outputBuffer;
        short[] input = this.inputBuffer;
        for (int channel = 0; channel < channels; channel++) {
            int outIndex = outPosition * channels;
            int rampUpIndex = rampUpPosition * channels;
            int rampDownIndex = channels * rampDownPosition;
            for (int step = 0; step < frameCount; step++) {
                output[channel + outIndex] = (short) (((input[channel + rampDownIndex] * (frameCount - step)) + (input[channel + rampUpIndex] * step)) / frameCount);
                outIndex += channels;
                rampDownIndex += channels;
                rampUpIndex += channels;
            }
        }
    }

    @Override
    public final void growSourceBuffer(int extraFrames) {
        this.sourceBuffer = growBuffer(this.sourceBuffer, this.config.sourceFrames, extraFrames);
    }

    @Override
    public final int getBytesPerSample() {
        // Samples are 16-bit shorts.
        return 2;
    }

    @Override
    public final void growInputBuffer(int extraFrames) {
        this.inputBuffer = growBuffer(this.inputBuffer, this.config.inputFrames, extraFrames);
    }

    @Override
    public final int findAveragePeriod(int minPeriod, int maxPeriod) {
        return findBestPeriod(this.frameAverages, 0, minPeriod, maxPeriod);
    }

    /**
     * Capacity is counted in frames. The same array is returned when usedFrames + extraFrames
     * fits. Otherwise it grows to 1.5 times the capacity plus extraFrames, keeping the old
     * contents and padding with zeros. For example, capacity 100, 2 channels and 10 extra frames
     * give 320 shorts, which is 160 frames.
     */
    public final short[] growBuffer(short[] buffer, int usedFrames, int extraFrames) {
        int length = buffer.length;
        int channels = this.config.channels;
        int capacity = length / channels;
        if (usedFrames + extraFrames <= capacity) {
            return buffer;
        }
        return Arrays.copyOf(buffer, ((capacity * 3) / 2)*channels + (extraFrames * channels));
    }

    /**
     * For each period, diff sums the absolute differences between period samples and the period
     * samples that follow them.
     */
    public final int findBestPeriod(short[] samples, int position, int minPeriod, int maxPeriod) {
        int start = position * this.config.channels;
        int worstPeriod = 255;
        int minDiff = 1;
        int bestPeriod = 0;
        int maxDiff = 0;
        for (int period = minPeriod; period <= maxPeriod; period++) {
            int diff = 0;
            for (int offset = 0; offset < period; offset++) {
                diff += Math.abs(samples[start + offset] - samples[start + period + offset]);
            }
            // Compares diff/period with minDiff/bestPeriod by cross-multiplying. bestPeriod starts
            // at 0, so the first period tested always wins. Period 20 with diff 80 beats period 10
            // with diff 50 because 800 < 1000.
            if (diff * bestPeriod < minDiff * period) {
                bestPeriod = period;
                minDiff = diff;
            }
            // The starting maxDiff of 0 lets the first period with any nonzero diff become
            // worstPeriod. If every diff is 0, worstPeriod stays 255 and secondaryPitch ends up 0.
            if (diff * worstPeriod > maxDiff * period) {
                worstPeriod = period;
                maxDiff = diff;
            }
        }
        this.mainPitch = minDiff / bestPeriod;
        this.secondaryPitch = maxDiff / worstPeriod;
        return bestPeriod;
    }
}
