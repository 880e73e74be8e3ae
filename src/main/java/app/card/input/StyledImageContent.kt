package app.card.input

import androidx.compose.runtime.Composable
import app.ui.widgets.StyledImageView
import card.CardScheme
import card.style.ImageStyle

internal class StyledImageContent(
    private val images: List<ImageStyle>,
    private val selectedScheme: CardScheme
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The first style whose image matches wins; if none matches, style is null.
        val style = images.firstOrNull { it.image == selectedScheme.imageId }
        // The view is shown even when no style matches the scheme's image.
        StyledImageView(style = style)
    }
}
