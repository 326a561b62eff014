/*
 * Holds the arguments of one MatchEventDispatcher.renderContent call and makes that call again
 * each time it is invoked with a composer. The constructor stores each argument in a field of
 * Object type, apart from the modifier and the enabled flag, and invoke casts each field back to
 * the type the constructor took. The result is always UnitValue.instance.
 */
package unnamed;

// MatchEventCommand's kind 1, split off (left out): the restart of a lazy list or pager
// (MatchEventDispatcher.renderContent, a Compose foundation copy: the real LazyColumn/HorizontalPager
// stand for it). Its lines as the first commit has them, with the class's fields and invoke's locals.
public final class MatchEventCommandLibrary {
    /**
     * The constructor always sets this to 1, and invoke's switch has only a default branch, so
     * every kind takes the render path.
     */
    public final int kind;
    public final Object owner;
    public final Modifier2 modifier;
    public final Object category;
    public final Object side;
    public final Object label;
    public final Object onFirst;
    public final boolean enabled;
    public final Object onSecond;
    public final Object onThird;
    public final Object onExtra;
    public final Object onAction;

    /**
     * obj must be a UiComposer and obj2 an Integer, or the casts throw ClassCastException.
     */
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        UnitValue unit = UnitValue.instance;
        Object action = this.onAction;
        Object extra = this.onExtra;
        Object third = this.onThird;
        Object second = this.onSecond;
        Object first = this.onFirst;
        Object labelValue = this.label;
        Object sideValue = this.side;
        Object categoryValue = this.category;
        Object ownerValue = this.owner;
        switch (i) {
            default:
                UiComposer composer2 = (UiComposer) obj;
                ((Integer) obj2).intValue();
                // The changed flags passed on come from IntUtils.changedFlags(1), not from obj2.
                MatchEventDispatcher.renderContent((BinderDecoder) ownerValue, this.modifier, (SizeProvider) categoryValue, (AuthSpec) sideValue, (ArrangementSpec) labelValue, (FlingBehaviorImpl) first, this.enabled, (FlagSpec) second, (CallbackSpec) third, (ExtraSpec) extra, (ComposeSlot) action, composer2, IntUtils.changedFlags(1));
                return unit;
        }
    }

    public MatchEventCommandLibrary(BinderDecoder binderDecoder, Modifier2 modifier2, SizeProvider sizeProvider, AuthSpec authSpec, ArrangementSpec arrangementSpec, FlingBehaviorImpl flingBehaviorImpl, boolean z, FlagSpec flagSpec, CallbackSpec callbackSpec, ExtraSpec extraSpec, ComposeSlot composeSlot, int i) {
        this.kind = 1;
        this.owner = binderDecoder;
        this.modifier = modifier2;
        this.category = sizeProvider;
        this.side = authSpec;
        this.label = arrangementSpec;
        this.onFirst = flingBehaviorImpl;
        this.enabled = z;
        this.onSecond = flagSpec;
        this.onThird = callbackSpec;
        this.onExtra = extraSpec;
        this.onAction = composeSlot;
    }
}
