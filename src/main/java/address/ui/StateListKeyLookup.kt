/*
 * Returns null for every index after reading that item, so an index outside the list throws.
 */
package address.ui

internal class StateListKeyLookup(
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
