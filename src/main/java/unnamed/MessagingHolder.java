/*
 * Holds a FirebaseMessaging instance passed in by its creator.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public class MessagingHolder {
    public final FirebaseMessaging messaging;

    public MessagingHolder(FirebaseMessaging firebaseMessaging) {
        this.messaging = firebaseMessaging;
    }
}
