package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A remembered composable lambda (the runtime's ComposableLambda), invoked as a slot's content. */
public final class RememberedLambda implements Function2<Composer, Integer, Unit> {
    public final ComposableLambda lambda;

    public RememberedLambda(ComposableLambda lambda) {
        this.lambda = lambda;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        lambda.invoke(composer, changed);
        return Unit.INSTANCE;
    }
}
