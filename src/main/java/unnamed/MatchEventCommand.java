package unnamed;

import co.eltemex.domain.models.ui.MatchEventType;
import co.eltemex.domain.models.ui.TeamSide;

/**
 * Either renders MatchEventSheet (kind 0) or calls renderContent (kind 1). Fields are stored as
 * Object and cast back in invoke, so each must keep the type its constructor gave it.
 */
public final class MatchEventCommand implements SuspendFunction2 {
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
    public final BaseFunction onAction;

    /**
     * Sets kind 0; the trailing int is not stored.
     */
    public MatchEventCommand(MatchContext matchContext, MatchEventType matchEventType, TeamSide teamSide, String str, boolean z, UnaryFunction unaryFunction, UnaryFunction unaryFunction2, UnaryFunction unaryFunction3, VoidCallback voidCallback, Modifier2 modifier2, UnaryFunction unaryFunction4, int i) {
        this.kind = 0;
        this.owner = matchContext;
        this.category = matchEventType;
        this.side = teamSide;
        this.label = str;
        this.enabled = z;
        this.onFirst = unaryFunction;
        this.onSecond = unaryFunction2;
        this.onThird = unaryFunction3;
        this.onAction = voidCallback;
        this.modifier = modifier2;
        this.onExtra = unaryFunction4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        UnitValue unit = UnitValue.instance;
        BaseFunction action = this.onAction;
        Object extra = this.onExtra;
        Object third = this.onThird;
        Object second = this.onSecond;
        Object first = this.onFirst;
        Object labelValue = this.label;
        Object sideValue = this.side;
        Object categoryValue = this.category;
        Object ownerValue = this.owner;
        switch (i) {
            case 0:
                // obj must be the composer and obj2 an Integer; unboxing throws if obj2 is null.
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                // Passes changedFlags(1) rather than the incoming obj2 value.
                MatchEventComposables.MatchEventSheet((MatchContext) ownerValue, (MatchEventType) categoryValue, (TeamSide) sideValue, (String) labelValue, this.enabled, (UnaryFunction) first, (UnaryFunction) second, (UnaryFunction) third, (VoidCallback) action, this.modifier, (UnaryFunction) extra, composer, IntUtils.changedFlags(1));
                // Both branches return the shared UnitValue instance.
                return unit;
            default:
                UiComposer composer2 = (UiComposer) obj;
                ((Integer) obj2).intValue();
                // Here category holds a SizeProvider, side an AuthSpec and label an
                // ArrangementSpec, unlike kind 0.
                MatchEventDispatcher.renderContent((BinderDecoder) ownerValue, this.modifier, (SizeProvider) categoryValue, (AuthSpec) sideValue, (ArrangementSpec) labelValue, (FlingBehaviorImpl) first, this.enabled, (FlagSpec) second, (CallbackSpec) third, (ExtraSpec) extra, (ComposeSlot) action, composer2, IntUtils.changedFlags(1));
                return unit;
        }
    }

    /**
     * Sets kind 1; onFirst holds a FlingBehaviorImpl, onExtra an ExtraSpec and onAction a
     * ComposeSlot, so invoke casts them to those types. The trailing int is not stored.
     */
    public MatchEventCommand(BinderDecoder binderDecoder, Modifier2 modifier2, SizeProvider sizeProvider, AuthSpec authSpec, ArrangementSpec arrangementSpec, FlingBehaviorImpl flingBehaviorImpl, boolean z, FlagSpec flagSpec, CallbackSpec callbackSpec, ExtraSpec extraSpec, ComposeSlot composeSlot, int i) {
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
