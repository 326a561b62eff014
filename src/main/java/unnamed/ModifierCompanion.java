/*
 * A singleton Modifier that acts as the empty modifier by handing every Modifier method to
 * Modifier.Companion. As a result, folds return their initial value, any is false, all is true,
 * and then returns the other modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The empty Modifier: Modifier.Companion, to which each member hands on. */
public final class ModifierCompanion implements Modifier {
    /**
     * EMPTY, companion and instance all refer to this one object, so identity checks between them
     * hold.
     */
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
    public static final Modifier EMPTY = INSTANCE;
    public static final Modifier companion = INSTANCE;
    public static final ModifierCompanion instance = INSTANCE;

    private ModifierCompanion() {
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return Modifier.Companion.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return Modifier.Companion.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return Modifier.Companion.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return Modifier.Companion.all(predicate);
    }

    /**
     * Chaining onto it returns other itself, so the empty modifier never adds an element to a
     * chain.
     */
    @Override
    public Modifier then(Modifier other) {
        return Modifier.Companion.then(other);
    }
}
