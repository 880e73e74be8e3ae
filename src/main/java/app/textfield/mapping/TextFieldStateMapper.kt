/*
 * Builds the input component's runtime state from an InputStyle by combining the mapped
 * input-field state with the mapped error label state.
 */
package app.textfield.mapping

import mapper.StyleMapper
import androidx.annotation.RestrictTo
import card.style.InputFieldStyle
import card.style.InputStyle
import card.style.LabelStyle
import input.state.InputComponentState
import input.state.InputFieldState
import input.state.TextLabelState

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal class TextFieldStateMapper(
    private val textLabelMapper: StyleMapper<LabelStyle, TextLabelState>,
    private val inputFieldStateMapper: StyleMapper<InputFieldStyle, InputFieldState>,
    ): StyleMapper<InputStyle, InputComponentState> {

    override fun map(from: InputStyle): InputComponentState {
        return InputComponentState(
            inputFieldState = inputFieldStateMapper.map(from.inputFieldStyle),
            errorState = textLabelMapper.map(from.errorMessageStyle)
        ).apply {
            // A set defaultTextMaxLength replaces the field's own max length; for example, a field
            // max of 16 with a default of 19 gives 19, while null keeps 16.
            from.defaultTextMaxLength?.let {
                inputFieldState.maxLength.value = it.toInt()
            }
        }
    }
}
