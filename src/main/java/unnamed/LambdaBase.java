package unnamed;

import kotlin.jvm.internal.Lambda;

/** Kotlin's base of a compiled lambda of [arity] arguments, under the name the app's lambda classes extend. */
public abstract class LambdaBase extends Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
