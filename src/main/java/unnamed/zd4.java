/*
 * Wraps a tap as a no-argument function: invoking it passes the captured item to the captured
 * click callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A list item's tap (case 9): hands the item to the list's callback. */
public final class zd4 implements Function0<Unit> {
    private final int which;
    private final Function1 onClick;
    private final Object item;

    public zd4(int which, Function1 onClick, Object item) {
        this.which = which;
        this.onClick = onClick;
        this.item = item;
    }

    @Override
    public Unit invoke() {
        // Only case 9 is handled, so any other which value fails when invoked, not when the object
        // is built.
        if (which != 9) {
            throw new IllegalStateException("zd4 case " + which + " is not written");
        }
        onClick.invoke(item);
        return Unit.INSTANCE;
    }
}
