/*
 * Applies the stored transform to each list element and returns the results in the same order.
 */
package app.device3

class MapEach(val transform: (Any?) -> Any?) : (List<*>) -> List<Any?> {
    override fun invoke(items: List<*>): List<Any?> {
        return items.map { transform(it) }
    }
}
