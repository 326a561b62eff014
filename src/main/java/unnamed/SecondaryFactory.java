package unnamed;

/** The second factory of the {@link FactoryGroup} built by {@link LazyValueFactory}. */
public final class SecondaryFactory {
    public static final SecondaryFactory INSTANCE = new SecondaryFactory();

    private SecondaryFactory() {
    }
}
