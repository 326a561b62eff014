package unnamed;

/** One bar of a bar chart: its label under the bar and its value. */
public final class BarEntry {
    public final String label;
    public final float value;

    public BarEntry(String label, float value) {
        this.label = label;
        this.value = value;
    }
}
