package co.eltemex.core.android;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import functions.LifecycleCallback;

import runtime.StateValue;

/**
 * Forwards each lifecycle event to the callback the state holds when the event arrives, so
 * replacing the callback needs no new observer.
 */
final class OnLifecycleEventKt$OnLifecycleEvent$1$1$observer$1 implements LifecycleEventObserver {
    public final StateValue $listenerState;

    public OnLifecycleEventKt$OnLifecycleEvent$1$1$observer$1(StateValue state) {
        this.$listenerState = state;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        ((LifecycleCallback) this.$listenerState.getValue()).invoke(lifecycleOwner, event);
    }
}
