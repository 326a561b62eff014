/*
 * Lazily creates one ServiceModule per provider from the App held by moduleHolder, and returns
 * that same instance on every later get() call.
 */
package unnamed;

import co.eltemex.live.App;

public final class AppSingletonProvider implements ComponentProvider {
    public volatile ServiceModule instance;
    public final Object lock = new Object();
    public final Listener moduleHolder;

    public AppSingletonProvider(Listener moduleHolder) {
        this.moduleHolder = moduleHolder;
    }

    @Override
    public final Object get() {
        // Double-checked locking: the volatile field lets the unlocked read skip the lock once the
        // module exists, and the second check under the lock stops two threads that both saw null
        // from each building a module.
        if (instance == null) {
            Object lock;
            lock = this.lock;
            synchronized (lock) {
                if (instance == null) {
                    Listener moduleHolder = this.moduleHolder;
                    ServiceConfig config = new ServiceConfig((App) moduleHolder.app, 0);
                    ScopeFactoryImpl scopeFactory = new ScopeFactoryImpl(2);
                    instance = new ServiceModule(config, scopeFactory);
                }
            }
        }
        return instance;
    }
}
