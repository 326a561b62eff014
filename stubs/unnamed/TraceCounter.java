// Stands in for Firebase Performance's trace Counter, which can't be had here.
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class TraceCounter {
    public final String name;
    public final AtomicLong count = new AtomicLong();

    public TraceCounter(String name) {
        this.name = name;
    }
}
