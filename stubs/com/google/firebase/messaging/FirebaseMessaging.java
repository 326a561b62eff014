// Stands in for Firebase Cloud Messaging, which can't be had here: one instance per Firebase app.
package com.google.firebase.messaging;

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
}
