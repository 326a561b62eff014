package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * The app's push messaging (Firebase Cloud Messaging), as the graph provides it.
 */
public final class MessagingWrapper extends MessagingHolder {
    public MessagingWrapper(FirebaseMessaging messaging) {
        super(messaging);
    }
}
