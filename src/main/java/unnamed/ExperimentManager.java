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
    /** The experiments' flags: no initial variants, an empty fallback; kept variants come first. */
    public final tk1 client;

    public ExperimentManager(Context context, DataStore dataStore) {
        this.context = context;
        this.dataStore = dataStore;
        this.client = new tk1(new tk1.Config(new r58(null, null, null, null, null), java.util.Collections.emptyMap(),
                tk1.Source.LOCAL_STORAGE, true), dataStore);
    }

    @Override
    public void update() {
        this.userId = dataStore.getUserId();
    }
}
