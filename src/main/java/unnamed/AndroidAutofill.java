/*
 * Connects a Compose view to the platform AutofillManager. The constructor looks the service up
 * from the view's context, marks the view as important for autofill and keeps the view's
 * AutofillId. It fails at once if either the service or the id is missing. The node tree passed in
 * is only stored.
 */
package unnamed;

import android.view.autofill.AutofillId;
import android.view.autofill.AutofillManager;

import androidx.compose.ui.platform.AndroidComposeView;

public final class AndroidAutofill implements AutofillController {
    public final AndroidComposeView composeView;

    public final AutofillNodeTree autofillCallbacks;

    public final AutofillManager autofillManager;

    public final AutofillId autofillId;

    public AndroidAutofill(AndroidComposeView androidComposeView, AutofillNodeTree autofillTree) {
        this.composeView = androidComposeView;
        this.autofillCallbacks = autofillTree;
        // getSystemService(Class) returns null when the service is not available on the device,
        // which is handled just below.
        Object systemService = androidComposeView.getContext().getSystemService(AutofillManager.class);
        if (systemService == null) {
            Logger3.throwIllegalState("Autofill service could not be located.");
            // The explicit throw ends this branch for the compiler, so the final field below is
            // definitely assigned on every path that continues.
            throw null;
        }
        this.autofillManager = (AutofillManager) systemService;
        // 1 is View.IMPORTANT_FOR_AUTOFILL_YES; the view needs it before the autofill framework
        // will consider it.
        this.composeView.setImportantForAutofill(1);

        AndroidComposeView androidComposeView2 = this.composeView;
        AutofillId autofillId = androidComposeView2.getAutofillId();
        if (autofillId == null) {
            throw ErrorFactory.illegalState("Required value was null.");
        }
        this.autofillId = autofillId;
    }
}
