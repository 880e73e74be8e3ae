/*
 * Renders the list item at a given index through the supplied composable, inside a lazy item
 * scope.
 */
package address.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class GenericItemContent(
    private val items: List<Any?>,
    private val itemContent: @Composable (Any?) -> Unit,
) {
    @Composable
    fun LazyItemScope.GenericItem(index: Int) {
        itemContent(items[index])
    }
}
