package unnamed;

import kotlin.Unit;

/** kotlin's Unit, what a lambda returns. */
public final class UnitResult {
    public static final Unit VALUE = Unit.INSTANCE;
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitResult() {
    }
}
