/*
 * Restart lambda for ContentComposable.show: it stores every argument of one call and, when run
 * with a composer, calls show again with the same values.
 */
package unnamed;

public final class ContentRenderer implements Lambda2 {
    public final int type;
    public final Modifier2 modifier;
    public final DimensionHolder params;
    public final boolean enabled;
    public final Callback12 content;
    public final int changedFlags;
    public final int defaultFlags;

    public ContentRenderer(int type, Modifier2 modifier, DimensionHolder params,
                           boolean enabled, Callback12 content, int changedFlags, int defaultFlags) {
        this.type = type;
        this.modifier = modifier;
        this.params = params;
        this.enabled = enabled;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object render(Object param, Object param2) {
        UiComposer composer = (UiComposer) param;
        // The stored changed flags get bit 1 ORed in and pass through IntUtils.updateChangedFlags,
        // while defaultFlags go through untouched.
        int flags = IntUtils.updateChangedFlags(this.changedFlags | 1);
        ContentComposable.show(this.type, this.modifier, this.params, this.enabled, this.content, composer, flags, this.defaultFlags);
        return UnitResult.INSTANCE;
    }
}
