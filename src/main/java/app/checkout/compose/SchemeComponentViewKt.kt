/*
 * Shows card scheme icons in a flow row that wraps onto new lines when they don't fit, drawing one
 * CardSchemeIcon per style in list order.
 */
package app.checkout.compose

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import card.style.ImageStyle

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SchemeComponentView(
    cardSchemeIcons: List<ImageStyle>,
    modifier: Modifier = Modifier,
) {
    FlowRow(modifier = modifier) {
        cardSchemeIcons.forEach { style -> CardSchemeIcon(style = style) }
    }
}
