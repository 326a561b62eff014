package unnamed;

/**
 * Holds the index range of the page containing {@link #index}, widened by
 * {@code pageRadius} on both sides and clamped at zero.
 */
public final class PagingWindow implements ValueSource {
    /**
     * Range is rebuilt only when index changes. A pageSize of 0 throws ArithmeticException.
     */
    public int index;
    public final MutableValue range;
    public final int pageSize;
    public final int pageRadius;

    public PagingWindow(int i, int i2, int i3) {
        this.pageSize = i2;
        this.pageRadius = i3;
        // Page start, e.g. index 25, page size 10, radius 5: start 20, range 15 to 35.
        int i4 = (i / i2) * i2;
        this.range = new MutableValue(CompositionHelper.intRange(Math.max(i4 - i3, 0), i4 + i2 + i3), StatePolicies.DEFAULT);
        this.index = i;
    }

    public final void updateIndex(int i) {
        // The same index does not write the range again, so observers see no new value.
        if (i != this.index) {
            this.index = i;
            int i2 = this.pageSize;
            int i3 = (i / i2) * i2;
            int i4 = this.pageRadius;
            this.range.setValue(CompositionHelper.intRange(Math.max(i3 - i4, 0), i3 + i2 + i4));
        }
    }

    @Override
    public final Object getValue() {
        return (IndexRange) this.range.getValue();
    }
}
