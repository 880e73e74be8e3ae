/*
 * Shows a label's current text in a vertically centred row and takes its layout and text options
 * from LabelStyleState. Because the text is read from state.text.value, a change to that state
 * recomposes the label.
 */
package app.ui.widgets

import androidx.annotation.RestrictTo
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import card.style2.LabelStyleState
import input.state.TextLabelState

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@Composable
fun TextLabelView(
    style: LabelStyleState,
    state: TextLabelState
) {
    Row(
        modifier = style.modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = state.text.value,
            modifier = Modifier
                .run {
                    // weight(1f) makes the text fill the row's leftover width; otherwise it takes
                    // only the width it needs.
                    if (style.textMaxWidth)
                        this.weight(1f)
                    else this
                },
            style = style.style
                ?: LocalTextStyle.current,
            overflow = style.overflow,
            softWrap = style.softWrap,
            maxLines = style.maxLines,
            onTextLayout = style.onTextLayout
        )
    }
}
