/*
 * Callback contract for timestamped float-array samples and a finish notification.
 */
package unnamed;

public interface FloatSampleListener {

    void onSample(long timestamp, float[] values);

    void onFinish();
}
