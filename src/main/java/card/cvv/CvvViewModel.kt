package card.cvv

import androidx.lifecycle.viewModelScope
import app.card.input.InputComponentViewModel
import app.checkout.state.PaymentStateManager
import app.checkout.validation.CardValidator
import app.resources.ResourceProvider
import mapper.StyleMapper
import card.CardScheme
import card.OperationResult
import card.style.InputStyle
import card.style2.InputComponentViewStyle
import com.garvatro.components.card.operations.error.OperationsError
import input.state.InputComponentState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * View model responsible for handling cvv input and validation.
 *
 * @param styleMapper The style mapper for mapping input styles from [InputStyle] to [InputComponentViewStyle].
 * @param stateMapper The state mapper for mapping input data from [InputStyle] to [InputComponentState].
 * @param cardValidator The validator used to check the entered cvv.
 * @param paymentStateManager The PaymentStateManager instance for managing the payment state.
 * @param style The input style to be used.
 * @param resourceProvider The resource provider for retrieving resources.
 * @param onChangeInvocation The callback function to notify dependency field changes.
 */
internal class CvvViewModel(
    styleMapper: StyleMapper<InputStyle, InputComponentViewStyle>,
    stateMapper: StyleMapper<InputStyle, InputComponentState>,
    cardValidator: CardValidator,
    paymentStateManager: PaymentStateManager,
    style: InputStyle,
    resourceProvider: ResourceProvider,
    onChangeInvocation: () -> Unit,
) : InputComponentViewModel(
    styleMapper,
    stateMapper,
    style,
    paymentStateManager,
    resourceProvider,
    onChangeInvocation,
) {
    /**
     * The card validator property.
     */
    val cardValidator: CardValidator = cardValidator

    /**
     * The payment state manager property
     */
    val paymentStateManager: PaymentStateManager = paymentStateManager

    init {
        shouldUpdateTextOnInputTextChanged.value = true
        // Runs in viewModelScope, so collection stops when the view model is cleared.
        viewModelScope.launch {
            paymentStateManager.cardScheme.collect {
                // CVV rules depend on the card scheme, so dependent fields are notified whenever a
                // known scheme arrives. UNKNOWN is skipped.
                if (it != CardScheme.UNKNOWN) {
                    this@CvvViewModel.notifyChanges()
                }
            }
        }
    }

    /**
     * Filters and determines whether a character is a digit.
     *
     * This function can handle Arabic digits.
     *
     * @return true if the character is a digit, false otherwise
     */
    override fun inputTextChangeFilter(character: Char): Boolean = character.isDigit()

    /**
     * An invalid keystroke clears any shown error instead of displaying a new one.
     */
    override fun onInvalidInputTextChanged(error: OperationsError) {
        hideError()
    }

    /**
     * Invoked when the input text has changed and the text is valid.
     *
     * @param validInputText The valid text.
     */
    override fun onValidInputTextChanged(validInputText: String) {
        // The field text and the shared cvv value are written together, so validation and payment
        // state see the same text.
        state.inputFieldState.text.value = validInputText
        paymentStateManager.cvv.update { validInputText }
    }

    /**
     * Validates the CVV number.
     *
     * @return The result of the CVV number validation.
     */
    override fun validate(inputText: String): OperationResult<Unit> {
        // The stored field text is checked, not the inputText argument.
        val text = state.inputFieldState.text.value
        val cardScheme = paymentStateManager.cardScheme.value

        // isCvvValid is refreshed on every validation and is true only for Success.
        return cardValidator.validateCvv(
            cvvText = text,
            cardScheme = cardScheme,
        ).also { result ->
            paymentStateManager.isCvvValid.update { result is OperationResult.Success }
        }
    }
}
