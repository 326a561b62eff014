// Stands in for Firebase Cloud Messaging, which can't be had here: one instance per Firebase app.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import java.util.List;
import unnamed.FirebaseContainer;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    public final FirebaseContainer app;

    private FirebaseMessaging(FirebaseContainer app) {
        this.app = app;
    }

    public static synchronized FirebaseMessaging getInstance(FirebaseContainer app) {
        if (instance == null || instance.app != app) {
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }

    /**
     * Hands [token] to the app's messaging service (the one its manifest declares for
     * MESSAGING_EVENT), as the real SDK does when it issues a new token; returns the intent sent,
     * or null when the app declares no such service.
     */
    public static Intent deliverNewToken(Context context, String token) {
        Intent query = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(query, 0);
        if (services.isEmpty()) {
            return null;
        }
        Intent intent = new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN)
                .setClassName(context, services.get(0).serviceInfo.name)
                .putExtra("token", token);
        context.startService(intent);
        return intent;
    }
}
