/*
 * Base for route options with an x/y offset and an abstract apply step.
 */
package unnamed;

public abstract class RouteOption {
    public final int offsetX;
    public final int offsetY;

    public RouteOption(int offsetX, int offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public RouteOption(int defaultOffsetX, int defaultOffsetY, int defaultsMask) {
        // Mask bit 1 forces offsetX to 0 and bit 2 forces offsetY to 0. For example, mask 3 with
        // defaults (5, 7) gives (0, 0), and mask 2 gives (5, 0).
        this((defaultsMask & 1) != 0 ? 0 : defaultOffsetX, (defaultsMask & 2) != 0 ? 0 : defaultOffsetY);
    }

    public abstract void apply(HostContext editor, ListEditor animator, StateHolder localeResolver,
                               OptionsHolder target, ItemPager dataPager);

    /**
     * Returns null unless a subclass overrides it.
     */
    public ResolvedOffset resolve(HostContext entry) {
        return null;
    }

    @Override
    public final String toString() {
        String name = TypeReflection.kotlinClassOf(getClass()).getSimpleName();
        if (name == null) {
            return "";
        }
        return name;
    }
}
