/*
 * Draws a drawable resource as a Compose Image, with an optional content description and an
 * optional tint color.
 */
package app.ui.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

@Composable
@Suppress("FunctionNaming")
fun InternalImageView(@DrawableRes imageRes: Int, contentDescription: String? = null, tint: Color? = null) {
    // A null tint leaves colorFilter null, so the drawable keeps its own colors.
    Image(
        painter = painterResource(id = imageRes),
        contentDescription = contentDescription,
        colorFilter = tint?.let { ColorFilter.tint(it) },
    )
}
