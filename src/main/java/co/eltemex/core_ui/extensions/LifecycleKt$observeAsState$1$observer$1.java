/*
 * Mirrors a lifecycle into a Compose MutableState: each event the observer receives replaces the
 * state's value, so readers of the state see the latest Lifecycle.Event.
 */
package co.eltemex.core_ui.extensions;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.MutableState;

final class LifecycleKt$observeAsState$1$observer$1 implements LifecycleEventObserver {
    public final MutableState $state;

    public LifecycleKt$observeAsState$1$observer$1(MutableState mutableState) {
        this.$state = mutableState;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        this.$state.setValue(event);
    }
}
