/*
 * Builds a PreferenceStore on the first request and returns that same instance to every later
 * caller. getOrCreateStore uses double-checked locking on the volatile cachedStore: the unlocked
 * read serves the common path, and the re-check under the lock stops two threads from each
 * building a store.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class LazyDataStore {
    public volatile PreferenceStore cachedStore;
    public final UnaryFunction listFactory;
    public final Object lock;
    public final String name;
    public final ProducerConfig serializer;
    public final TaskScope scheduler;

    public LazyDataStore(String str, ProducerConfig producerConfig, UnaryFunction unaryFunction, TaskScope taskScope) {
        this.name = str;
        this.serializer = producerConfig;
        this.listFactory = unaryFunction;
        this.scheduler = taskScope;
        this.lock = new Object();
    }

    public final Object getOrCreateStore(Object obj, ContextCallback contextCallback) {
        PreferenceStore store = this.cachedStore;
        if (store == null) {
            PreferenceStore createdStore;
            // Double-checked creation of the store under the lock.
            synchronized (this.lock) {
                if (this.cachedStore == null) {
                    // obj must be a Context; only its application context is used to build the
                    // store.
                    Context applicationContext = ((Context) obj).getApplicationContext();
                    FallbackHandler fallbackHandler = (FallbackHandler) this.serializer;
                    // The list that listFactory builds from the application context becomes the
                    // single migrations entry.
                    List list = (List) this.listFactory.invoke(applicationContext);
                    TaskScope taskScope = this.scheduler;
                    MultiActionTask multiActionTask = new MultiActionTask(11, applicationContext, this);
                    Object sharedState = CacheLoader.shared;
                    ResponseMapper responseMapper = new ResponseMapper(29, multiActionTask);
                    Transform transform = new Transform(27);
                    CacheLoader cacheLoader = new CacheLoader(StoreDefaults.DEFAULT, transform, responseMapper);
                    // A null serializer falls back to a DefaultFallbackHandler.
                    FallbackHandler handler = fallbackHandler == null ? new DefaultFallbackHandler(26) : fallbackHandler;
                    List migrations = ListUtils.listOf(new ListEntry(27, null, list));
                    this.cachedStore = new PreferenceStore(new PreferenceStore(new DefaultDataStore(cacheLoader, migrations, handler, taskScope)));
                }
                // Read under the lock so a store created by another thread is returned.
                createdStore = this.cachedStore;
            }
            return createdStore;
        }
        return store;
    }
}
