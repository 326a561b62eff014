package unnamed;

import java.util.ArrayList;

/** A bar chart's value axis: the value at the top of the chart and the values that get a label. */
public final class YAxisScale {
    public final float maxValue;
    public final ArrayList tickValues;

    public YAxisScale(float maxValue, ArrayList tickValues) {
        this.maxValue = maxValue;
        this.tickValues = tickValues;
    }
}
