// Stands in for FirebaseApp.getInstance(), which can't be had here: the default app stand-in.
package unnamed;

public final class FirebaseApps {
    private FirebaseApps() {
    }

    public static FirebaseContainer getDefault() {
        return FirebaseContainer.getInstance();
    }
}
