package unnamed;

/**
 * The application scope the app builds its graph with (kind 2, the only kind the code builds).
 */
public final class ScopeFactoryImpl implements AppModule {
    public ScopeFactoryImpl(int kind) {
    }
}
