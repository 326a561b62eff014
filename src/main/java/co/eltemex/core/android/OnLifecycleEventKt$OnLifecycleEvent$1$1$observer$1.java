/*
 * Forwards every lifecycle event to a two-argument callback read from a Compose State when each
 * event arrives, so a new callback stored in that state takes over without registering the
 * observer again.
 */
package co.eltemex.core.android;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

final class OnLifecycleEventKt$OnLifecycleEvent$1$1$observer$1 implements LifecycleEventObserver {
    public final State $listenerState;

    public OnLifecycleEventKt$OnLifecycleEvent$1$1$observer$1(State state) {
        this.$listenerState = state;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        ((Function2) this.$listenerState.getValue()).invoke(lifecycleOwner, event);
    }
}
