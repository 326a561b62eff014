/*
 * Starts session tracking as a side effect of construction. After null checks and a check that the
 * app was not deleted, it registers the lifecycle callbacks on the Application. It then launches
 * SessionStartTask in a scope built from the given context. If the application context is not an
 * Application, neither step happens.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public final class FirebaseSessionsInitializer {

    public final PlatformApp firebaseApp;

    public final SessionConfig sessionSettings;

    public FirebaseSessionsInitializer(PlatformApp firebaseApp, SessionConfig sessionSettings, TaskContext scope, ActivityTracker lifecycleCallbacks) {
        // Each getClass throws NullPointerException for a null argument, before any field is
        // stored.
        firebaseApp.getClass();
        sessionSettings.getClass();
        scope.getClass();
        lifecycleCallbacks.getClass();
        this.firebaseApp = firebaseApp;
        this.sessionSettings = sessionSettings;
        Log.d("FirebaseSessions", "Initializing Firebase Sessions 3.0.6.");
        firebaseApp.checkNotDeleted();
        Context applicationContext = firebaseApp.context.getApplicationContext();
        if (applicationContext instanceof Application) {
            ((Application) applicationContext).registerActivityLifecycleCallbacks(lifecycleCallbacks);
            LaunchHelper.launch(ScopeFactory.create(scope), null, null, new SessionStartTask(this, lifecycleCallbacks, null, 2), 3);
            return;
        }
        io.sentry.android.core.m0.d("FirebaseSessions", "Failed to register lifecycle callbacks, unexpected context " + String.valueOf(applicationContext.getClass()) + ".");
    }
}
