/*
 * Composable label that builds a LabelStyle from its constructor values, maps it through the
 * shared mapper's label style mapper and shows it with an always-visible state holding the same
 * text and resource id.
 */
package app.textfield.mapping

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import app.ui.widgets.TextLabelView
import card.style.LabelStyle
import card.style.LabelText
import input.state.TextLabelState

internal class TextLabelContent(
    private val text: String,
    private val labelRes: Int?,
    private val labelStyle: LabelText,
    private val enabled: Boolean,
    private val labelMapper: TextFieldMapper,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val style = LabelStyle(text, labelRes, labelStyle, enabled)
        // These states are plain values made during composition, so each run starts them again
        // from the constructor's text and resource id.
        val textState = mutableStateOf(text)
        val textIdState = mutableStateOf(labelRes)
        val isVisibleState = mutableStateOf(true)
        val labelState = TextLabelState(textState, textIdState, isVisibleState)
        TextLabelView(style = labelMapper.labelStyleMapper.map(style), state = labelState)
    }
}
