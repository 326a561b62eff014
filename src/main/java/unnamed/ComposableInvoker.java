/*
 * Holds the arguments of one IntUtils.render call so they can be replayed later as a two-argument
 * function. invoke takes a composer as its first argument and requires the second to be a non-null
 * Integer. It re-runs render with the stored values, passing flags with the lowest bit set through
 * updateChangedFlags, and always returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ComposableInvoker implements SuspendFunction2 {
    public final String name;
    public final Modifier2 modifierSource;
    public final String label;
    public final float weight;
    public final ActionFunction alignment;
    public final int flags;
    public final int changedBits;

    public ComposableInvoker(String name, Modifier2 modifierSource, String label, float weight, ActionFunction alignment, int flags, int changedBits) {
        this.name = name;
        this.modifierSource = modifierSource;
        this.label = label;
        this.weight = weight;
        this.alignment = alignment;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        IntUtils.render(this.name, this.modifierSource, this.label, this.weight, this.alignment, (ComposerHandle) obj, IntUtils.updateChangedFlags(this.flags | 1), this.changedBits);
        return UnitValue.INSTANCE;
    }
}
