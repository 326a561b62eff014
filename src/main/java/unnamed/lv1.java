package unnamed;

/**
 * Wraps a provider so that it builds its object once (Dagger's DoubleCheck.provider).
 */
public final class lv1 {
    private lv1() {
    }

    public static f26 b(Provider provider) {
        return new f26(provider);
    }
}
