/*
 * Maps a list index to the transform's result for that item.
 */
package address.ui

internal class IndexedStateMapper(
    private val transform: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = transform(items[index])
}
