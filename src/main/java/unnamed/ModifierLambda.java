package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A semantics block; kind 4 (styledLabel's bar) sets no property of its own. */
public final class ModifierLambda implements Function1<Object, Unit> {
    public final int kind;

    public ModifierLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
