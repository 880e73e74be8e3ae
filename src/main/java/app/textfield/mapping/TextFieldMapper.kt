/*
 * Converts an input field style into an InputFieldStyleState for Compose. Text style, line limit,
 * shape and colors come from the nested text, placeholder and border styles. Label and placeholder
 * are each wrapped in a TextLabelContent along with this mapper.
 */
package app.textfield.mapping

import mapper.StyleMapper
import colors.InputFieldColors
import conversion.toComposeShape
import conversion.toComposeTextStyle
import androidx.annotation.RestrictTo
import androidx.compose.ui.graphics.Color
import card.style.InputFieldStyle
import card.style.LabelStyle
import card.style2.InputFieldStyleState
import card.style2.LabelStyleState

/**
 * map never calls textLabelStyleMapper itself; instead the mapper instance is passed as the last
 * argument to both TextLabelContent values.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal class TextFieldMapper(
    val textLabelStyleMapper: StyleMapper<LabelStyle, LabelStyleState>,
) : StyleMapper<InputFieldStyle, InputFieldStyleState> {

    /**
     * Label and placeholder differ only in their source fields and the isLabelTextType flag. The
     * colors fill seven slots from the text, the placeholder, four border states and the
     * container, and leave the last five null.
     */
    @Suppress("LongMethod")
    override fun map(from: InputFieldStyle): InputFieldStyleState =
        InputFieldStyleState(
            enabled = from.enabled,
            textStyle = from.textStyle.toComposeTextStyle(),
            label =
                TextLabelContent(
                    from.labelText,
                    from.labelTextId,
                    from.labelTextStyle,
                    isLabelTextType = true,
                    this,
                ),
            placeholder =
                TextLabelContent(
                    from.placeholderText,
                    from.placeholderTextId,
                    from.placeholderStyle,
                    isLabelTextType = false,
                    this,
                ),
            keyboardOptions = from.keyboardOptions,
            maxLines = from.textStyle.maxLines,
            shape = from.borderStyle.let {
                // The shape comes from the border style's shape combined with its borderRadius.
                it.shape.toComposeShape(it.borderRadius)
            },
            colors = InputFieldColors(
                Color(from.textStyle.color),
                Color(from.placeholderStyle.color),
                Color(from.borderStyle.focusedBorderColor),
                Color(from.borderStyle.unfocusedBorderColor),
                Color(from.borderStyle.disabledBorderColor),
                Color(from.borderStyle.errorBorderColor),
                Color(from.containerColor),
                null,
                null,
                null,
                null,
                null,
            ),
        )
}
