/*
 * Lets listeners subscribe to and unsubscribe from picture-in-picture mode changes.
 */
package unnamed;

public interface PipModeHost {
    void addOnPictureInPictureModeChangedListener(PipModeListener listener);
    void removeOnPictureInPictureModeChangedListener(PipModeListener listener);
}
