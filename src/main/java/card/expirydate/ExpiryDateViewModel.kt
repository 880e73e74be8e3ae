/*
 * Manages the expiry date field: only digits get through the filter, valid text is written to the
 * field state and mirrored into paymentStateManager.expiryDate, and each validation result sets
 * isExpiryDateValid. The allowed length is 3 when the first digit is above '1' and 4 otherwise,
 * and it is recomputed on valid input and on most invalid input. Invalid input sets the flag to
 * false first. Only the error code "ValidationError:1002" shows the invalid-date message and drops
 * the last character. Other errors hide the message instead.
 */
package card.expirydate

import card.R
import com.garvatro.components.card.operations.error.OperationsError
import app.card.input.InputComponentViewModel
import kotlinx.coroutines.flow.update
import mapper.StyleMapper
import paymentstate.PaymentStateManager
import app.common2.ResourceProvider
import card.OperationResult
import input.state.InputComponentState
import card.style.InputStyle
import validation.CardValidator
import card.style2.InputComponentViewStyle

internal class ExpiryDateViewModel(
    styleMapper: StyleMapper<InputStyle, InputComponentViewStyle>,
    stateMapper: StyleMapper<InputStyle, InputComponentState>,
    private val cardValidator: CardValidator,
    private val paymentStateManager: PaymentStateManager,
    inputStyle: InputStyle,
    private val resourceProvider: ResourceProvider,
    onChangeInvocation: () -> Unit
) :
    InputComponentViewModel(
        styleMapper = styleMapper,
        stateMapper = stateMapper,
        inputStyle = inputStyle,
        paymentStateManager = paymentStateManager,
        resourceProvider = resourceProvider,
        onChangeInvocation = onChangeInvocation,
    ) {

    override fun inputTextChangeFilter(
        char: Char
    ): Boolean {
        // Any non-digit, such as '/', is rejected, so the stored text holds digits only and the
        // slash comes from the visual transformation.
        return char.isDigit()
    }

    override fun onInvalidInputTextChanged(error: OperationsError) {
        paymentStateManager.isExpiryDateValid.update {
            false
        }
        // Only this error code shows a message and truncates the text. Any other code keeps the
        // text as it is.
        if (error.errorCode == "ValidationError:1002") {
            showError(resourceProvider.getString(R.string.cko_card_expiry_date_invalid))
            // remove last char
            state.inputFieldState.text.value =
                state.inputFieldState.text.value.dropLast(1)
        } else {
            // a first digit above 1 is a single-digit month, so one character less is allowed
            state.inputFieldState.maxLength.value =
                if (state.inputFieldState.text.value.isNotEmpty() && state.inputFieldState.text.value.first() > '1') {
                    // For example, text "312" starts with '3', so the limit is 3, while "0125"
                    // starts with '0' and keeps 4.
                    3
                } else {
                    4
                }
            // For these other errors the message is hidden even though the date has just been
            // marked invalid.
            hideError()
        }
    }

    override fun onValidInputTextChanged(validInputText: String) {
        // a first digit above 1 is a single-digit month, so one character less is allowed
        state.inputFieldState.maxLength.value =
            if (validInputText.isNotEmpty() && validInputText.first() > '1') {
                3
            } else {
                4
            }
        // The field text is set before it is mirrored, so paymentStateManager.expiryDate gets
        // exactly the accepted string.
        state.inputFieldState.text.value = validInputText
        paymentStateManager.expiryDate.value = state.inputFieldState.text.value
    }

    override fun validate(
        inputText: String
    ): OperationResult<Unit> {
        // Splitting the text into month and year is left to cardValidator, and the result is then
        // checked by validateExpiryDate.
        val (month, year) = cardValidator.extractDateToMonthAndYear(inputText)
        // The validator's result is returned unchanged, and also reports the result to
        // paymentStateManager as a side effect.
        return cardValidator.validateExpiryDate(month, year).also {
            paymentStateManager.isExpiryDateValid.update { _ ->
                // valid only when the date passed validation and the input is complete
                it is OperationResult.Success &&
                    state.inputFieldState.text.value.length == state.inputFieldState.maxLength.value
            }
        }
    }

}
