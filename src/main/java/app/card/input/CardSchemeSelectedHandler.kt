/*
 * Function object that forwards each selected card scheme straight to the card view model's
 * handler.
 */
package app.card.input

import app.checkout.compose.CardComponentViewModel
import card.CardScheme

internal class CardSchemeSelectedHandler(
    private val receiver: CardComponentViewModel
) : (CardScheme) -> Unit {

    override fun invoke(card: CardScheme) {
        receiver.onCardSchemeSelected(card)
    }
}
