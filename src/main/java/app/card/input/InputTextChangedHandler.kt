/*
 * Function object that passes each changed input text straight to the card view model's
 * onInputTextChanged.
 */
package app.card.input

import app.checkout.compose.CardComponentViewModel

internal class InputTextChangedHandler(
    private val receiver: CardComponentViewModel
) : (String) -> Unit {

    override fun invoke(inputText: String) {
        receiver.onInputTextChanged(inputText)
    }
}
