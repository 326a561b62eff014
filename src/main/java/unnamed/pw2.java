package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Compose's Composer under the names MatchEventComposables and BaseEncoder call it by. [S]
 * (inserting) and [T] (the compound key hash) are read as fields: each group or node step
 * refreshes them.
 */
public final class pw2 {
    public final Composer composer;
    public boolean S;
    public long T;

    public pw2(Composer composer) {
        this.composer = composer;
        sync();
    }

    private void sync() {
        S = composer.getInserting();
        T = composer.getCompositeKeyHashCode();
    }

    public void b0(int key) {
        composer.startRestartGroup(key);
        sync();
    }

    /** Ends the restart group; the block set on the returned scope is what recomposition runs. */
    public c76 t() {
        ScopeUpdateScope scope = composer.endRestartGroup();
        sync();
        if (scope == null) {
            return null;
        }
        c76 update = new c76();
        scope.updateScope((c, changed) -> {
            ((Function2<Composer, Integer, ?>) update.d).invoke(c, changed);
            return Unit.INSTANCE;
        });
        return update;
    }

    public void Z(int key) {
        composer.startReplaceGroup(key);
        sync();
    }

    /** Ends a replace group, or (true) the node an inlined layout opened. */
    public void p(boolean node) {
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        sync();
    }

    public boolean h(Object value) {
        return composer.changedInstance(value);
    }

    public boolean f(Object value) {
        return composer.changed(value);
    }

    public boolean d(int value) {
        return composer.changed(value);
    }

    public boolean g(boolean value) {
        return composer.changed(value);
    }

    public boolean Q(int flags, boolean parametersChanged) {
        return composer.shouldExecute(parametersChanged, flags);
    }

    public Object N() {
        Object value = composer.rememberedValue();
        return value == Composer.Companion.getEmpty() ? v01.a : value;
    }

    public void k0(Object value) {
        composer.updateRememberedValue(value);
    }

    public void T() {
        composer.skipToGroupEnd();
        sync();
    }

    public Object j(CompositionLocal local) {
        return composer.consume(local);
    }

    public Object j(q97 local) {
        return local.read(this);
    }

    public void V() {
        composer.startDefaults();
    }

    public boolean A() {
        return composer.getDefaultsInvalid();
    }

    public void q() {
        composer.endDefaults();
    }

    public po5 l() {
        return new po5(composer.getCurrentCompositionLocalMap());
    }

    public void d0() {
        composer.startReusableNode();
        sync();
    }

    public void k(Function0 factory) {
        composer.createNode(factory);
    }

    public void n0() {
        composer.useNode();
    }

    /** The restart block of a composable called again with [changed] | 1, as the restart lambdas pass it. */
    static int restart(int changed) {
        return RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    }
}
