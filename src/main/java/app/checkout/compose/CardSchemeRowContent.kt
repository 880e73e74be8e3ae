/*
 * Acts as the content lambda for a lazy row, emitting one scheme icon per map entry, marking the
 * entry equal to the current scheme as selected and passing the selection callback and container
 * color to every icon.
 */
package app.checkout.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.Color
import card.CardScheme

class CardSchemeRowContent(
    private val entries: Map<CardScheme, Int?>,
    private val cardScheme: CardScheme,
    private val onSelected: (CardScheme) -> Unit,
    private val containerColor: Color
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        // Snapshotting to a list allows lookup by index; item order follows the map's iteration
        // order.
        val entriesList = entries.entries.toList()
        listScope.items(
            entriesList.count(),
            contentType = { null },
            itemContent = { index ->
                val (scheme, drawable) = entriesList[index]
                CardSchemeIconView(
                    scheme,
                    drawable,
                    cardScheme == scheme,
                    onSelected,
                    containerColor
                )
            }
        )
    }
}
