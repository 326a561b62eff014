// Stands in for the experiment SDK's flag sorting, which can't be had here.
package unnamed

object e48 {
    /**
     * The flags named in [keys] and those they depend on, each after its dependencies; keys
     * without a flag are skipped, and a dependency cycle throws.
     */
    fun e(flags: Map<String, c62>, keys: Set<String>): List<c62> {
        val sorted = LinkedHashMap<String, c62>()
        val visiting = HashSet<String>()
        fun visit(key: String) {
            if (key in sorted) return
            val flag = flags[key] ?: return
            check(visiting.add(key)) { "Flag dependency cycle at $key" }
            flag.d?.forEach(::visit)
            visiting.remove(key)
            sorted[key] = flag
        }
        keys.forEach(::visit)
        return sorted.values.toList()
    }
}
