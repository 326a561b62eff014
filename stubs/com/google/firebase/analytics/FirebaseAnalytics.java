// Stands in for Google Analytics for Firebase, which can't be had here: one instance per process,
// whose measurement client (a) keeps the user id.
package com.google.firebase.analytics;

import android.content.Context;

import unnamed.AnalyticsClient;

public final class FirebaseAnalytics {
    private static volatile FirebaseAnalytics instance;

    public final AnalyticsClient a = new AnalyticsClient();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) {
                    instance = new FirebaseAnalytics();
                }
            }
        }
        return instance;
    }
}
