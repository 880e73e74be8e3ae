/*
 * Collects validation triggers: on each true value it validates the field's current text and, on
 * failure, shows either a required-field message or the failure's own message.
 */
package app.card.input

import app.common2.ResourceProvider
import card.R.string as StringResources
import card.ValidationResult
import kotlinx.coroutines.flow.FlowCollector

internal class CardValidationCollector(
    private val validator: InputComponentViewModel,
    private val stringProvider: ResourceProvider
) : FlowCollector<Boolean> {
    override suspend fun emit(shouldValidate: Boolean) {
        if (shouldValidate) {
            val text = validator.state.inputFieldState.text.value
            val result = validator.validate(text)
            if (result !is ValidationResult.Success) {
                // Blank text gets the required-field message even when the validator's failure
                // carries a different message.
                val error = if (text.isBlank()) {
                    stringProvider.getString(StringResources.cko_form_required)
                } else {
                    (result as ValidationResult.Failure).error.message
                }
                validator.showError(error)
            }
        }
    }
}
