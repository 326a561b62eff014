package unnamed;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

/**
 * The interceptors the graph adds to each API client after the client's own ones.
 */
public interface OkHttpBuilderConfigurator extends Iterable<Interceptor> {
    /**
     * A list of [items] in their order, which the client builders add one by one.
     */
    static Iterable toList(Iterable items) {
        List list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }
}
