/*
 * Turns an optional ImageStyle into an image and draws nothing when the style or its image is
 * null. StyledImageView builds one modifier chain from style.modifier plus the optional opacity,
 * padding, height and width. It then passes that chain to drawStyledImage, inside an IconButton
 * when onClick is set and directly otherwise. drawStyledImage adds a localized content description
 * and an optional tint.
 */
package app.ui.widgets

import androidx.annotation.RestrictTo
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import card.style.ImageStyle
import resources.R

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@Composable
fun StyledImageView(style: ImageStyle?) {
    val image = style?.image ?: return

    val painter = painterResource(id = image)
    var photoModifier =
        style.modifier.wrapContentSize(unbounded = false)

    style.opacity?.let { opacity ->
        photoModifier = photoModifier.alpha(opacity.toFloat())
    }

    // The size modifiers come after the padding, so they size the image inside it: padding of 8 on
    // every side with a height of 40 gives 56 dp overall.
    style.padding?.let { padding ->
        photoModifier = photoModifier.padding(
            start = padding.start.dp,
            top = padding.top.dp,
            end = padding.end.dp,
            bottom = padding.bottom.dp
        )
    }

    style.height?.let { height -> photoModifier = photoModifier.height(height.dp) }
    style.width?.let { width -> photoModifier = photoModifier.width(width.dp) }

    // Clickable images are wrapped in an IconButton, others are drawn directly
    val onClick = style.onClick
    // The two checks are exclusive, so exactly one branch draws the image.
    if (onClick != null)
        IconButton(onClick = onClick) { drawStyledImage(photoModifier, painter, style) }

    if (onClick == null)
        drawStyledImage(photoModifier, painter, style)

}

@Composable
fun drawStyledImage(modifier: Modifier, painter: Painter, style: ImageStyle) {
    val contentDescription = stringResource(id = R.string.cko_content_description_image)

    // With no tinColor the filter stays null and the image keeps its own colours.
    val colorFilter = style.tinColor?.let { ColorFilter.tint(Color(it)) }

    Image(
        painter = painter,
        colorFilter = colorFilter,
        contentDescription = contentDescription,
        modifier = modifier
    )
}
