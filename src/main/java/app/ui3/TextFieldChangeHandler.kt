/*
 * Handles edits from a text field. An edit longer than 15 characters in a numeric field is
 * dropped. An edit longer than maxLength only sets limitExceeded. Any other edit is stored, clears
 * the flag and is passed to onTextChange.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class TextFieldChangeHandler(
    private val isNumeric: Boolean,
    private val maxLength: Int?,
    private val textState: MutableState<TextFieldValue>,
    private val onTextChange: (String) -> Unit,
    private val limitExceeded: MutableState<Boolean>
) : (TextFieldValue) -> Unit {
    override fun invoke(newValue: TextFieldValue) {
        // Numeric input is silently capped at 15 characters
        if (isNumeric) {
            if (newValue.text.length > 15) return
        }

        // A null maxLength means no limit, because let gives null and null == true is false.
        val exceedsLimit = maxLength?.let { newValue.text.length > it } == true
        if (exceedsLimit) {
            limitExceeded.value = true
        } else {
            limitExceeded.value = false
            textState.value = newValue
            onTextChange(newValue.text)
        }
    }
}
