/*
 * Wraps one of three actions on an AndroidComposeView as a one-argument function, chosen by kind.
 * Kind 0 moves focus in the event's direction, and kind 1 runs a callback on the view's handler
 * thread. Any other kind builds a ComposeTextInputSession from the given coroutine scope.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeViewLambda extends LambdaBase implements Function1 {
    public final int kind;
    public final AndroidComposeView view;

    public ComposeViewLambda(AndroidComposeView androidComposeView, int i) {
        super(1);
        this.kind = i;
        this.view = androidComposeView;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        AndroidComposeView androidComposeView = this.view;
        switch (i) {
            case 0:
                int i2 = ((FocusEvent) obj).focusDirection;
                ((FocusController) androidComposeView.getFocusOwner()).moveFocus(i2, false);
                return unit;
            case 1:
                VoidCallback voidCallback = (VoidCallback) obj;
                androidComposeView.getUncaughtExceptionHandler$ui();
                Handler handler = androidComposeView.getHandler();
                // The callback runs inline when the current thread's Looper is the handler's, and
                // also when there is no handler and the thread has no Looper, since both sides are
                // then null. With no handler but a Looper present, the callback is neither run nor
                // posted.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    voidCallback.invoke();
                } else {
                    Handler handler2 = androidComposeView.getHandler();
                    if (handler2 != null) {
                        handler2.post(new RunnableWrapper(1, voidCallback));
                    }
                }
                return unit;
            default:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                ComposeTextInputSession session =
                        new ComposeTextInputSession(androidComposeView,
                                androidComposeView.getTextInputService(),
                                coroutineScope);
                return session;
        }
    }
}
