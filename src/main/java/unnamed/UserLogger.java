/*
 * Forwards user and error information to Firebase services chosen by kind. Kind 0 hands user ids,
 * exceptions and log messages to the Crashlytics core's worker executor; other kinds only set the
 * user id on Firebase Analytics. Each Crashlytics call looks the component up again and fails
 * through EventPayloadA when it is absent.
 */
package unnamed;

import co.eltemex.domain.models.ui.User;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Collections;
import java.util.Map;

public final class UserLogger implements UserCallback {
    /**
     * Kind 0 selects the Crashlytics branches, and kind 1 reaches the default branches.
     */
    public static final UserLogger CRASHLYTICS_LOGGER = new UserLogger(0);
    public static final UserLogger ANALYTICS_LOGGER = new UserLogger(1);
    public final int kind;

    public UserLogger(int i) {
        this.kind = i;
    }

    private final void logEventWithParams(String str, EventParam... eventParamArr) {
    }

    private final void logException(Exception exc) {
    }

    @Override // unnamed.UserCallback
    public final void setCustomKey(String str, String str2) {
        int i = this.kind;
        str.getClass();
        str2.getClass();
    }

    @Override // unnamed.UserCallback
    public final void setUser(User user) {
        FirebaseAnalytics firebaseAnalytics;
        int i = this.kind;
        user.getClass();
        switch (i) {
            case 0:
                CrashlyticsComponent crashlyticsComponent = (CrashlyticsComponent) FirebaseContainer.getInstance().get(CrashlyticsComponent.class);
                if (crashlyticsComponent != null) {
                    String id = user.getId();
                    // The id goes into a CoreTask with code 19, which is handed to the core's
                    // worker executor.
                    CrashCore crashCore = crashlyticsComponent.core;
                    ((TaskQueue) crashCore.worker.executor).execute(new CoreTask(19, crashCore, id));
                    return;
                }
                EventPayloadA.fail("FirebaseCrashlytics component is not present.");
                return;
            default:
                // Double-checked lazy creation: the unlocked read skips the lock once the instance
                // exists, and the second check under the lock stops two threads from both creating
                // it.
                if (ComposeHelpers2.analytics == null) {
                    synchronized (ComposeHelpers2.lock) {
                        if (ComposeHelpers2.analytics == null) {
                            FirebaseContainer container = FirebaseContainer.getInstance();
                            // The container is checked as not deleted before its context is used.
                            container.checkNotDeleted();
                            ComposeHelpers2.analytics = FirebaseAnalytics.getInstance(container.context);
                        }
                    }
                }
                firebaseAnalytics = ComposeHelpers2.analytics;
                firebaseAnalytics.getClass();
                String id2 = user.getId();
                AnalyticsClient analyticsClient = firebaseAnalytics.a;
                analyticsClient.getClass();
                analyticsClient.enqueue(new UserIdTask(analyticsClient, id2, 0));
                return;
        }
    }

    @Override // unnamed.UserCallback
    public final void onError(Exception exc) {
        switch (this.kind) {
            case 0:
                CrashlyticsComponent crashlyticsComponent = (CrashlyticsComponent) FirebaseContainer.getInstance().get(CrashlyticsComponent.class);
                if (crashlyticsComponent != null) {
                    CrashCore crashCore = crashlyticsComponent.core;
                    // The exception is queued with the core on its worker executor; other kinds
                    // ignore errors.
                    Map emptyMap = Collections.EMPTY_MAP;
                    ((TaskQueue) crashCore.worker.executor).execute(new CoreTask(crashCore, exc));
                    return;
                }
                EventPayloadA.fail("FirebaseCrashlytics component is not present.");
                return;
            default:
                return;
        }
    }

    @Override // unnamed.UserCallback
    public final void logEvent(String str, EventParam... eventParamArr) {
        switch (this.kind) {
            case 0:
                CrashlyticsComponent crashlyticsComponent = (CrashlyticsComponent) FirebaseContainer.getInstance().get(CrashlyticsComponent.class);
                if (crashlyticsComponent != null) {
                    CrashCore crashCore = crashlyticsComponent.core;
                    // Each message is stamped with the milliseconds since the core's startTime:
                    // for a core started at 1000 and a call at 4500, the stamp is 3500.
                    long currentTimeMillis = System.currentTimeMillis() - crashCore.startTime;
                    ((TaskQueue) crashCore.worker.executor).submit(new LogTask(crashCore, currentTimeMillis, str));
                    return;
                }
                EventPayloadA.fail("FirebaseCrashlytics component is not present.");
                return;
            default:
                return;
        }
    }
}
