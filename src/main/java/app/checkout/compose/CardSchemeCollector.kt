/*
 * Turns each detected card scheme into a list of 30-by-16 icon styles, one per supported scheme in
 * list order, and publishes that list to the view model's icon state.
 */
package app.checkout.compose

import card.CardScheme
import card.style.ImageStyle
import kotlinx.coroutines.flow.FlowCollector

class CardSchemeCollector(
    private val viewModel: CardSchemeViewModel,
) : FlowCollector<CardScheme> {
    override suspend fun emit(value: CardScheme) {
        val styleIcons = ImageStyle(height = 16, width = 30)
        val selector = value
        val icons = viewModel.cardSchemeIconImageStyles
        val schemes = viewModel.paymentStateManager.supportedCardSchemeList
        // For example, with five supported schemes and a detected scheme, that scheme keeps null
        // alpha and the other four get 0.2; with three or fewer, every icon keeps null alpha.
        val styleSizeMap = schemes.map { item ->
            // Other schemes are dimmed once a known scheme is detected and more than three are supported
            val opacity: Float? = if (item != value && selector != CardScheme.UNKNOWN && viewModel.paymentStateManager.supportedCardSchemeList.size > 3) 0.2f else null
            styleIcons.copy(imageId = item.imageId, alpha = opacity)
        }
        icons.value = styleSizeMap
    }
}
