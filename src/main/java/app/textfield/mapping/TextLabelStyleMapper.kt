/*
 * Maps a label style to a LabelStyleState by copying its line limit and converting its text style
 * for Compose.
 */
package app.textfield.mapping

import mapper.StyleMapper
import conversion.toComposeTextStyle
import androidx.annotation.RestrictTo
import card.style.LabelStyle
import card.style2.LabelStyleState

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal class TextLabelStyleMapper : StyleMapper<LabelStyle, LabelStyleState> {
    override fun map(from: LabelStyle): LabelStyleState {
        // The text style conversion receives the result of isLabelPreparingForInputField as its
        // argument.
        return LabelStyleState(
            maxLines = from.textStyle.maxLines,
            textStyle = from.textStyle.toComposeTextStyle(from.isLabelPreparingForInputField())
        )
    }
}
