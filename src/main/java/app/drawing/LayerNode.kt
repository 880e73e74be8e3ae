package app.drawing

import kotlin.reflect.KClass

/**
 * A node in the layer hierarchy holding elements by exact path and by path pattern.
 */
internal class LayerNode(name: String? = null, val parent: LayerNode? = null, ) : ElementBase() {

    val childNodes = mutableMapOf<String, DrawElement>()

    private val patternEntries = mutableListOf<Pair<List<String>, DrawElement>>()

    // Exact paths are looked up in the parent node (or this one if it has none), patterns in this node.
    private fun getInternal(path: String, clazz: KClass<*>): DrawElement? {
        (parent ?: this).childNodes[path]?.let { return it }
        // Empty segments are dropped, as in LayerRegistry.
        val segments = path.split("/").filter { it.isNotEmpty() }
        // Returns the first pattern match that is also an instance of clazz. The exact lookup
        // above ignores clazz.
        return patternEntries.firstOrNull { (pattern, element) ->
            pathMatches(segments, pattern) && clazz.isInstance(element)
        }?.second
    }

}
