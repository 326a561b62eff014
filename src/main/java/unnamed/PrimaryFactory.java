package unnamed;

/** The first factory of the {@link FactoryGroup} built by {@link LazyValueFactory}. */
public final class PrimaryFactory {
    public static final PrimaryFactory INSTANCE = new PrimaryFactory();

    private PrimaryFactory() {
    }
}
