/*
 * Maps a ButtonStyle to the button's runtime state by passing only its text style through the
 * injected label mapper; every other button style field is left out.
 */
package app.textfield.mapping

import mapper.StyleMapper
import androidx.annotation.RestrictTo
import card.style.ButtonStyle
import card.style.LabelStyle
import input.state.InternalButtonState
import input.state.TextLabelState

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal class TextStyleMapper(
    private val textLabelMapper: StyleMapper<LabelStyle, TextLabelState>
) : StyleMapper<ButtonStyle, InternalButtonState> {

    override fun map(from: ButtonStyle): InternalButtonState {
        return InternalButtonState(
            textState = textLabelMapper.map(from.textStyle)
        )
    }
}
