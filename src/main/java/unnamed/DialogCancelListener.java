/*
 * Forwards a dialog cancel event to a DialogFragment's onCancel, passing the fragment's own dialog
 * from field z.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import androidx.fragment.app.DialogFragment;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final DialogFragment fragment;

    public DialogCancelListener(DialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        DialogFragment fragment = this.fragment;
        Dialog controllerDialog = fragment.z;
        // Without that dialog the cancel is dropped and onCancel is not called.
        if (controllerDialog != null) {
            fragment.onCancel(controllerDialog);
        }
    }
}
