package card.style

import androidx.annotation.DrawableRes
import androidx.annotation.RestrictTo
import androidx.compose.ui.Modifier
import card.layout.Padding

/**
 * Holds image style attributes
 *
 * @param image The image resource id.
 * @param tinColor The color to tint to apply to the image.
 * @param opacity The opacity of the drawable ranging from 0.0 (transparent) to 1.0 (opaque).
 * @param onClick The operation to perform when clicked.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class ImageStyle(
    @DrawableRes val image: Int? = null,
    val tinColor: Long? = null,
    val height: Int? = null,
    val width: Int? = null,
    val padding: Padding? = null,
    val opacity: Float? = null,
    val onClick: (() -> Unit)? = null,
    val modifier: Modifier = Modifier,
)
