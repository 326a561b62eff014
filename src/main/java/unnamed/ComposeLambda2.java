/*
 * Captures the arguments of one labelled composable call so the composer can run it again on
 * recomposition. kind picks the target: 0 calls ComposeWidgets.labeledText and any other value
 * calls ComposeHelpers.styledLabel. Only the two constructors set kind, to 0 or 1. Each call
 * ignores the incoming flags apart from a null check and passes the stored changed value with bit
 * 0 set.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

/** Recomposition lambda that re-invokes a labelled composable; {@link #kind} selects which one. */
public final class ComposeLambda2 implements SuspendFunction2 {
    public final int kind;
    public final String label;
    /**
     * Holds a String for kind 0 and a ContentSpec for kind 1; invoke casts it back according to
     * kind.
     */
    public final Object content;
    public final Modifier modifier;
    public final VoidCallback callback;
    /**
     * Change flags of the original call, reused on every re-invocation.
     */
    public final int changed;
    public final int defaultFlags;

    // Constructor for "labeledText" (kind=0)
    public ComposeLambda2(String label, String value,
                               Modifier modifier,
                               VoidCallback callback,
                               int changed,
                               int defaultFlags) {
        this.kind = 0;
        this.label = label;
        this.content  = value;
        this.modifier = modifier;
        this.callback = callback;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    // Constructor for "styledLabel" (kind=1)
    public ComposeLambda2(Modifier modifier,
                               String label,
                               ContentSpec style,
                               VoidCallback callback,
                               int changed,
                               int defaultFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.label = label;
        this.content  = style;
        this.callback = callback;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int  kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int layoutChanged = this.changed;
        Object content = this.content;
        switch (kind) {
            case 0: {
                // labeledText
                String value    = (String) content;
                Composer compo  = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // Setting bit 0 forces the re-invoked body to run; for example, a stored changed
                // value of 6 becomes 7 before updateChangedFlags adjusts it.
                int updatedFlags = IntUtils.updateChangedFlags(layoutChanged | 1);
                ComposeWidgets.labeledText(
                        this.label,
                        value,
                        modifier,
                        this.callback,
                        compo,
                        updatedFlags,
                        this.defaultFlags
                );
                return unit;
            }
            default: {
                // styledLabel
                ContentSpec style = (ContentSpec) content;
                Composer compo = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                int updatedFlags = IntUtils.updateChangedFlags(layoutChanged | 1);
                ComposeHelpers.styledLabel(
                        modifier,
                        this.label,
                        style,
                        (Lambda2) this.callback,
                        compo,
                        updatedFlags,
                        this.defaultFlags
                );
                return unit;
            }
        }
    }
}
