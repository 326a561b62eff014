// Stands in for Firebase's default app (FirebaseApp), which can't be had here: made from the
// process's application on first use (as Firebase's init provider makes it at start), it hands out
// the Firebase components the app asks it for, one of each per process.
package unnamed;

import android.app.ActivityThread;
import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FirebaseContainer {
    private static volatile FirebaseContainer instance;

    public final Context context;
    private final Map<Class<?>, Object> components = new ConcurrentHashMap<>();

    private FirebaseContainer(Context context) {
        this.context = context;
    }

    public static FirebaseContainer getInstance() {
        FirebaseContainer app = instance;
        if (app == null) {
            synchronized (FirebaseContainer.class) {
                app = instance;
                if (app == null) {
                    Context context = ActivityThread.currentApplication();
                    if (context == null) {
                        throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
                    }
                    app = new FirebaseContainer(context);
                    instance = app;
                }
            }
        }
        return app;
    }

    /**
     * The app's component of [type]: Crashlytics or Remote Config.
     */
    public Object get(Class<?> type) {
        return components.computeIfAbsent(type, this::create);
    }

    /**
     * An app here is never deleted, so it is always usable.
     */
    public void checkNotDeleted() {
    }

    private Object create(Class<?> type) {
        if (type == CrashlyticsComponent.class) {
            return new CrashlyticsComponent(new CrashCore());
        }
        if (type == RemoteConfigComponent.class) {
            return new RemoteConfigComponent();
        }
        throw new IllegalArgumentException("No Firebase component " + type.getName());
    }
}
