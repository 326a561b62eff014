package unnamed;

import com.ramcosta.composedestinations.spec.NavHostEngine;

/** compose-destinations' engine types (NavHostEngine.Type) as LambdaCallbackHandler case 16 reads them. */
public final class EngineType {
    public static final NavHostEngine.Type DEFAULT = NavHostEngine.Type.DEFAULT;

    private EngineType() {
    }
}
