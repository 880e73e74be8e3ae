package app.checkout.compose

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import app.ui.widgets.StyledImageView
import card.style.ImageStyle

@Composable
internal fun FlowRowScope.FlowRowImages(
   images: List<ImageStyle>
) {
    // Emits one image per entry in list order; an empty list emits nothing.
    images.forEach { image ->
        StyledImageView(image = image)
    }
}
