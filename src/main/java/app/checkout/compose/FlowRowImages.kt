/*
 * Emits one styled image for each list entry, in list order, into the calling flow row; an empty
 * list emits nothing.
 */
package app.checkout.compose

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import app.ui.widgets.StyledImageView
import card.style.ImageStyle

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FlowRowScope.FlowRowImages(
   images: List<ImageStyle>
) {
    images.forEach { image ->
        StyledImageView(style = image)
    }
}
