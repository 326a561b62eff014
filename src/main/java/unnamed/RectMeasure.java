/*
 * A single-method callback that turns a RectF into a float measurement.
 */
package unnamed;

import android.graphics.RectF;

public interface RectMeasure {
    public float measure(RectF rect);
}
