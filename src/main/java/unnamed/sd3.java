/*
 * Copies a set of OkHttp interceptors into a fixed, ordered, read-only set exposed through
 * AbstractSet.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Interceptor;

/**
 * An unmodifiable set of interceptors that keeps its order (Guava's ImmutableSet.copyOf).
 */
public final class sd3 extends AbstractSet<Interceptor> implements OkHttpBuilderConfigurator {
    private final List<Interceptor> interceptors;

    private sd3(Set<Interceptor> interceptors) {
        // LinkedHashSet keeps the input's iteration order; the ArrayList copy fixes it, so later
        // changes to the given set are not seen.
        this.interceptors = new ArrayList<>(new LinkedHashSet<>(interceptors));
    }

    public static sd3 m(Set interceptors) {
        return new sd3(interceptors);
    }

    @Override
    public Iterator<Interceptor> iterator() {
        // The unmodifiable wrapper makes the iterator's remove throw.
        return java.util.Collections.unmodifiableList(interceptors).iterator();
    }

    @Override
    public int size() {
        return interceptors.size();
    }
}
