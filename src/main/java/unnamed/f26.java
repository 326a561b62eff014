package unnamed;

/**
 * A scoped provider (Dagger's DoubleCheck): asks its delegate once, on the first get(), and hands
 * out that same object afterwards. The second check under the lock keeps racing threads from
 * building two.
 */
public final class f26 implements Provider {
    private static final Object UNSET = new Object();
    private final Provider delegate;
    private volatile Object instance = UNSET;

    public f26(Provider delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = delegate.get();
                    instance = result;
                }
            }
        }
        return result;
    }
}
