package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * What the DI graph's network module provides.
 */
public final class Factories {
    private Factories() {
    }

    /**
     * The dispatcher the repositories run their calls on.
     */
    public static CoroutineDispatcher dispatcher() {
        return Dispatchers.getIO();
    }

    /**
     * A builder that already converts JSON: MatchApi and StreamApi declare DTO bodies, and their
     * Retrofit instances add no converter of their own.
     */
    public static RetrofitBuilder retrofitBuilder() {
        RetrofitBuilder builder = new RetrofitBuilder();
        builder.converterFactories.add(new JsonConverterFactory());
        return builder;
    }
}
