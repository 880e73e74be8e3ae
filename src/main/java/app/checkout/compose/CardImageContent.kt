/*
 * Fills the space the enclosing column gives it with a box, insets that box by 2 dp, and centres
 * one styled image inside it.
 */
package app.checkout.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.widgets.StyledImageView
import card.style.ImageStyle

@Composable
internal fun ColumnScope.CardImageContent(
    image: ImageStyle
) {
    // fillMaxSize takes both the full width and the full height offered, so the image sits in the
    // middle of the whole area.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(2.dp),
        contentAlignment = Alignment.Center
    ) {
        StyledImageView(style = image)
    }
}
