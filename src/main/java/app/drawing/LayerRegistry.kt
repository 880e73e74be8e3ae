package app.drawing

/**
 * Looks up elements by exact path first, then by path pattern.
 */
internal class LayerRegistry : Shape2 {

    private val cache = mutableMapOf<String, ElementBase>()

    private val patterns = mutableListOf<Pair<List<String>, ElementBase>>()

    /**
     * An exact cache hit wins over any pattern. Among patterns, the first one added wins.
     */
    fun get(path: String): ElementBase? = cache[path] ?: run {
        // Empty segments are dropped, so "a//b/" and "a/b" match the same patterns.
        val segments = path.split("/").filter { it.isNotEmpty() }
        patterns.firstOrNull { pathMatches(segments, it.component1()) }?.component2()
    }
}
