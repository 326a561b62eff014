package unnamed;

import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;

import kotlin.jvm.functions.Function0;

/** The delete-account text's link listener (case 0): a tap on the link runs the callback. */
public final class tp1 implements LinkInteractionListener {
    private final int which;
    private final Function0 callback;

    public tp1(int which, Function0 callback) {
        this.which = which;
        this.callback = callback;
    }

    @Override
    public void onClick(LinkAnnotation link) {
        if (which != 0) {
            throw new IllegalStateException("tp1 case " + which + " is not written");
        }
        callback.invoke();
    }
}
