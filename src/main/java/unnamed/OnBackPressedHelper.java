/*
 * Builds a back-press dispatcher lazily and connects callbacks from a lifecycle-bound owner to it.
 * addToOwner creates a back entry that starts inactive, attaches it to the dispatcher's registry
 * and ties it to the lifecycle through an observer. The owner's cleanups list receives a closeable
 * that removes that observer.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class OnBackPressedHelper {
    public final LazyHolder lazyDispatcher;
    public final Runnable onBackPressedAction;

    public OnBackPressedHelper(Runnable runnable) {
        this.onBackPressedAction = runnable;
        // The dispatcher is created on the first getDispatcher call rather than here.
        this.lazyDispatcher = new LazyHolder(new IndexedSupplier(25, this));
    }

    public final void addToOwner(LifecycleOwner2 lifecycleOwner2, LifecycleOwner lifecycleOwner) {
        lifecycleOwner2.getClass();
        LifecycleHandle lifecycle = lifecycleOwner.getLifecycle();
        // A lifecycle that is already destroyed gets no entry and no observer.
        if (lifecycle.getCurrentState() == LifecycleStage.DESTROYED) {
            return;
        }
        BackCallbackBridge bridge = new BackCallbackBridge(lifecycleOwner2, lifecycleOwner);
        BackEntry backEntry = new BackEntry(lifecycleOwner2, bridge);
        lifecycleOwner2.callbacks.add(backEntry);
        backEntry.setActive(false);
        CallbackRegistry.attach(getDispatcher().registry, backEntry);
        LifecycleBinding binding = new LifecycleBinding(backEntry, this, lifecycle);
        lifecycle.addObserver(binding);
        AutoCloseable closeable = () -> lifecycle.removeObserver(binding);
        lifecycleOwner2.cleanups.add(closeable);
    }

    public final BackDispatcher getDispatcher() {
        return (BackDispatcher) this.lazyDispatcher.getValue();
    }

    public final void registerOnBackInvokedCallback(OnBackInvokedDispatcher onBackInvokedDispatcher) {
        // 0 and 1000000 are the values of OnBackInvokedDispatcher's default and overlay priority
        // constants.
        getDispatcher().registry.add(new InvokedCallbackAdapter(onBackInvokedDispatcher, 0), 1);
        getDispatcher().registry.add(new InvokedCallbackAdapter(onBackInvokedDispatcher, 1000000), 0);
    }
}
