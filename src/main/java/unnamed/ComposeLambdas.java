package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** The runtime's rememberComposableLambda for a slot's content; a tap (ClickLambda) becomes the navigation button. */
public final class ComposeLambdas {
    private ComposeLambdas() {
    }

    public static RememberedLambda rememberLambda(int key, Object content, Composer composer) {
        Object block = content instanceof ClickLambda ? new NavigationIconLambda(((ClickLambda) content).onClick) : content;
        return new RememberedLambda(ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54));
    }
}
