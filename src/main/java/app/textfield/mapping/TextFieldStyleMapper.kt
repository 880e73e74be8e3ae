/*
 * Builds the visual style of a text input component: the error label, the input field and the
 * container are each mapped by injected mappers. The input style's keyboard options and visual
 * transformation override the field style's own values when they are set.
 */
package app.textfield.mapping

import mapper.StyleMapper
import androidx.annotation.RestrictTo
import androidx.compose.ui.Modifier
import card.style.ContainerStyle
import card.style.InputFieldStyle
import card.style.InputStyle
import card.style.LabelStyle
import card.style2.InputComponentViewStyle
import card.style2.InputFieldStyleState
import card.style2.LabelStyleState

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal class TextFieldStyleMapper(
    private val containerMapper: StyleMapper<ContainerStyle, Modifier>,
    private val textLabelStyleMapper: StyleMapper<LabelStyle, LabelStyleState>,
    private val inputFieldStyleMapper: StyleMapper<InputFieldStyle, InputFieldStyleState>
) : StyleMapper<InputStyle, InputComponentViewStyle> {
    override fun map(from: InputStyle): InputComponentViewStyle {
        // With no error message style, a default LabelStyleState is used and the label mapper is
        // not called.
        val errorStyle = from.errorMessageStyle
            ?.let { textLabelStyleMapper.map(it) }
            ?: LabelStyleState()
        val defaultInputFieldStyle = inputFieldStyleMapper.map(from.inputFieldStyle)
        val keyboardOptions =
            from.keyboardOptions ?: defaultInputFieldStyle.keyboardOptions
        val visualTransformation =
            from.visualTransformation ?: defaultInputFieldStyle.visualTransformation
        // copy keeps every other field of the mapped field style and swaps in only the two
        // resolved values.
        val inputFieldStyle = defaultInputFieldStyle.copy(
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions
        )
        return InputComponentViewStyle(
            inputFieldStyle = inputFieldStyle,
            errorStyle = errorStyle,
            containerModifier = containerMapper.map(from.containerStyle)
        )
    }
}
