package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import kotlin.jvm.functions.Function1;

/** Modifier steps of styledLabel: a semantics block (withBlock) and its decoration (none further). */
public final class Modifiers {
    private Modifiers() {
    }

    public static Modifier withBlock(Modifier modifier, Function1 block) {
        return SemanticsModifierKt.semantics(modifier, false, block);
    }

    public static Modifier decorate(Modifier modifier) {
        return modifier;
    }
}
