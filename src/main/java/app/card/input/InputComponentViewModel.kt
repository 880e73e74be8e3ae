/*
 * Base view model for one card input field, holding its view style and field state in Compose
 * mutable state. Subclasses supply the character filter and the validation rule. They can also
 * react to valid or invalid text through two open hooks. On text change, characters are filtered
 * and stored unless storing is switched off, onChangeInvoke runs, and then the validation result
 * shows or hides the error and calls the matching hook. Losing focus validates non-blank text, but
 * only after the field has been focused at least once.
 */
package app.card.input

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import card.OperationResult
import card.style.InputStyle
import card.style2.InputComponentViewStyle
import com.garvatro.components.card.operations.error.OperationsError
import input.state.InputComponentState
import kotlinx.coroutines.launch

internal abstract class InputComponentViewModel(
    styleMapper: StyleMapper<InputStyle, InputComponentViewStyle>,
    stateMapper: StyleMapper<InputStyle, InputComponentState>,
    inputStyle: InputStyle,
    paymentStateManager: PaymentStateManager,
    resourceProvider: ResourceProvider,
    private val onChangeInvoke: () -> Unit,
) : ViewModel() {

    /**
     * Runs in viewModelScope, so observing the payment state stops when the view model is cleared.
     */
    init {
        viewModelScope.launch {
            observePaymentState(paymentStateManager, this@InputComponentViewModel, resourceProvider)
        }
    }

    /**
     * Once set to true it stays true, so a focus loss reported before the field was ever focused
     * does not trigger validation.
     */
    private val wasFocused = mutableStateOf(false)
    /**
     * True only after a focus loss that follows an earlier focus; any other focus event resets it
     * to false.
     */
    internal val isOnFocusChangedInvoked = mutableStateOf(false)
    /**
     * When false, filtered input is not written to the field, and validation runs on the text
     * already stored.
     */
    internal val shouldUpdateTextOnInputTextChanged = mutableStateOf(true)
    private val styleState = mutableStateOf(styleMapper.map(inputStyle))
    private val componentState = mutableStateOf(stateMapper.map(inputStyle))

    internal val style: InputComponentViewStyle
        get() = styleState.value

    internal val state: InputComponentState
        get() = componentState.value

    internal abstract fun validate(input: String): OperationResult<Unit>

    /**
     * Sets the field's error flag and the error label together, so the two cannot disagree; it
     * changes the inner state values and does not replace componentState.
     */
    private fun setErrorVisible(visible: Boolean) {
        componentState.value.apply {
            inputFieldState.isError.value = visible
            errorState.isVisible.value = visible
        }
    }

    internal abstract fun inputTextChangeFilter(char: Char): Boolean

    internal open fun onValidInputTextChanged(validInputText: String) {
        // do nothing
    }
    internal open fun onInvalidInputTextChanged(error: OperationsError) {
        // do nothing
    }

    internal fun hideError() {
        setErrorVisible(visible = false)
    }

    internal fun showError(errorMessage: String) {
        // The message is written before the label is made visible, so the label never shows stale
        // text.
        componentState.value.errorState.text.value = errorMessage
        setErrorVisible(visible = true)
    }

    internal fun updateStyle(style: InputComponentViewStyle) {
        styleState.value = style
    }

    internal fun onFocusChanged(isFocused: Boolean) {
        if (isFocused) {
            wasFocused.value = true
        }
        if (!isFocused && wasFocused.value) {
            isOnFocusChangedInvoked.value = true
            // Blank text skips validation, so whatever error state was there before stays as it
            // is.
            if (componentState.value.inputFieldState.text.value.isNotBlank()) {
                validate(
                    input = componentState.value.inputFieldState.text.value
                ).apply {
                    when (this) {
                        is OperationResult.Success -> setErrorVisible(visible = false)
                        is OperationResult.Error -> showError(this.error.message)
                    }
                }
            }
        } else {
            isOnFocusChangedInvoked.value = false
        }
    }

    internal fun onInputTextChanged(inputText: String) {
        // Filtering is done one character at a time by the subclass; with a digits-only filter,
        // "12 3a" becomes "123".
        val filteredText = inputText.filter{ char ->
            inputTextChangeFilter(char)
        }
        if(shouldUpdateTextOnInputTextChanged.value) {
            componentState.value.inputFieldState.text.value = filteredText
        }
        onChangeInvoke()
        // Validation reads the stored text rather than filteredText, so when storing is off the
        // result reflects the old text, even though the valid hook still receives filteredText.
        validate(
            input = componentState.value.inputFieldState.text.value
        ).apply {
            when (this) {
                is OperationResult.Success -> {
                    setErrorVisible(visible = false)
                    onValidInputTextChanged(filteredText)
                }
                is OperationResult.Error -> {
                    showError(this.error.message)
                    onInvalidInputTextChanged(this.error)
                }
            }
        }
    }
}
