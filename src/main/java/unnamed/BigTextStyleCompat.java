/*
 * Applies big-text notification styling: apply wraps the platform builder held by the request in a
 * Notification.BigTextStyle carrying bigText.
 */
package unnamed;

import android.app.Notification;

public final class BigTextStyleCompat extends NotificationStyleBase {
    public CharSequence bigText;

    @Override
    public final void apply(SignUpRequest signUpRequest) {
        // The big-content title is set to null, and the builder field must hold a
        // Notification.Builder or the cast fails.
        new Notification.BigTextStyle((Notification.Builder) signUpRequest.builder).setBigContentTitle(null).bigText(this.bigText);
    }

    @Override
    public final String getStyleName() {
        // Reports the AndroidX compat class name as the style's identifier.
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }
}
