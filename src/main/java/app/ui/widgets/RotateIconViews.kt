/*
 * Draws a tinted drawable that spins forever: an infinite transition drives a float from 0 to 360,
 * and the image's graphics layer uses that float as its Z rotation.
 */
package app.ui.widgets

import androidx.annotation.DrawableRes
import androidx.annotation.RestrictTo
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@Composable
fun RotateIconView(@DrawableRes assetId: Int, color: Color) {
    val anime = rememberInfiniteTransition("")

    // Endless full turn used to spin the icon
    val angleAnimation = anime.animateFloat(
        initialValue = 0f, targetValue = 360f,
        animationSpec = infiniteRepeatable(keyframes {
            // One turn takes 1000 ms, and infiniteRepeatable restarts at 0 by default; the restart
            // is seamless because 0 and 360 degrees look the same.
            durationMillis = 1000
        }), ""
    )

    val rotationModifier = Modifier.padding(start = 8.dp)

    Image(
        painter = painterResource(assetId),
        contentDescription = "",
        colorFilter = ColorFilter.tint(color),
        modifier = rotationModifier.graphicsLayer {
            // The layer sits inside the padding, so only the image rotates about its own centre,
            // while the 8 dp start gap stays fixed.
            rotationZ = angleAnimation.value
        }
    )
}
