package unnamed;

import android.content.Context;

/**
 * The app's experiments, assigned per analytics user: each new session (update) assigns them
 * again for the user the analytics client now knows.
 */
public final class ExperimentManager implements JwtTokenProvider {
    public final Context context;
    public final DataStore dataStore;
    /**
     * The user the experiments are assigned for; null before the first session.
     */
    public volatile String userId;
    /** The experiments' flags, answered from the defaults: no initial variants, an empty fallback. */
    public final ExperimentClient client = new ExperimentClient(java.util.Collections.emptyMap(), new ExperimentVariant(null));

    public ExperimentManager(Context context, DataStore dataStore) {
        this.context = context;
        this.dataStore = dataStore;
    }

    @Override
    public void update() {
        this.userId = dataStore.getUserId();
    }
}
