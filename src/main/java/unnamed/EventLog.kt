package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * When named events happened in this process (epoch milliseconds, oldest first).
 */
object EventLog {
    val events: MutableMap<String, MutableList<Long>> = ConcurrentHashMap()

    fun record(name: String) {
        events.computeIfAbsent(name) { CopyOnWriteArrayList() }.add(System.currentTimeMillis())
    }
}
