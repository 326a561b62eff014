package unnamed;

/** A pair of factories with the kind that selects between them. */
public final class FactoryGroup {
    public final Object primary;
    public final Object secondary;
    public final int kind;

    public FactoryGroup(Object primary, Object secondary, int kind) {
        this.primary = primary;
        this.secondary = secondary;
        this.kind = kind;
    }
}
