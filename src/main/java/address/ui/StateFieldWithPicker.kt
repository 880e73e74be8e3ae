/*
 * Shows the address state as a clickable field that opens the picker screen when tapped, and puts
 * the remembered default text in the field while the state's text is empty.
 */
package address.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import card.style2.InputComponentViewStyle
import input.state.InputComponentState

@Composable
internal fun StateFieldWithPicker(
    state: InputComponentState,
    style: InputComponentViewStyle,
    goToPickerScreen: () -> Unit,
    defaultText: String,
) {
    // This remember call has no key, so the first defaultText is kept across recompositions.
    val defaultTextState = remember { mutableStateOf(defaultText) }
    val isTextEmpty = state.inputFieldState.text.value.isEmpty()
    // An empty field shows the default text instead
    val updatedState = if (isTextEmpty) {
        state.copy(inputFieldState = state.inputFieldState.copy(text = defaultTextState))
    } else {
        state
    }
    ClickableInputField(updatedState, style, goToPickerScreen, "address_state_picker_field")
}
