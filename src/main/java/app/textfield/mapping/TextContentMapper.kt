/*
 * Turns a possibly null label style into a TextLabelState whose text, id and visibility flag are
 * each held in Compose mutable state.
 */
package app.textfield.mapping

import mapper.StyleMapper
import androidx.annotation.RestrictTo
import androidx.compose.runtime.mutableStateOf
import card.style.LabelStyle
import input.state.TextLabelState

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal class TextContentMapper : StyleMapper<LabelStyle?, TextLabelState> {
    override fun map(from: LabelStyle?): TextLabelState {
        val text: String = from?.text ?: ""
        val textId: Int? = from?.textId

        // The flag is true when the text is not blank or an id exists, so a null style yields
        // empty text, a null id and false.
        return TextLabelState(
            text = mutableStateOf(text),
            textId = mutableStateOf(textId),
            state = mutableStateOf(text.isNotBlank() || textId != null)
        )
    }
}
