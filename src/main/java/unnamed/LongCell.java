package unnamed;

/** A mutable long. */
public final class LongCell {
    public long value;

    public LongCell(long value) {
        this.value = value;
    }
}
