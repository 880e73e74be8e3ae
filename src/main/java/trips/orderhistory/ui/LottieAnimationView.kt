/*
 * Loads an animation file's bytes off the main thread and, once they arrive, draws them as a
 * dotLottie animation inside an Image. The bytes live in remembered state that starts as null, so
 * nothing is drawn until the first read completes. The read runs in a LaunchedEffect, and its
 * result feeds the composition and then the painter.
 */
package trips.orderhistory.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.resources2.ResourceReader
import io.github.alexzhirkevich.compottie.DotLottie
import io.github.alexzhirkevich.compottie.LottieCompositionSpec
import io.github.alexzhirkevich.compottie.rememberLottieComposition
import io.github.alexzhirkevich.compottie.rememberLottiePainter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.ExperimentalResourceApi

@OptIn(ExperimentalResourceApi::class)
@Composable
fun LottieAnimationView(
    modifier: Modifier = Modifier,
    animationFilePath: String
) {
    var animationBytes by remember { mutableStateOf<ByteArray?>(null) }

    // Keyed on animationFilePath, so a new path cancels the running read and starts another, while
    // the previous bytes stay on screen until it finishes.
    LaunchedEffect(animationFilePath) {
        animationBytes = withContext(Dispatchers.IO) {
            ResourceReader.readBytes(animationFilePath)
        }
    }
    // Copying to a local val lets the null check smart-cast, which a delegated var property does
    // not allow.
    val animationBytesnullable = animationBytes
    if (animationBytesnullable != null) {
        // Keyed on the byte array, so the composition is rebuilt only when a new array is
        // assigned.
        val composition by rememberLottieComposition(animationBytesnullable) {
            LottieCompositionSpec.DotLottie(animationBytesnullable)
        }

        // FillBounds stretches the frames to the modifier's bounds, so the aspect ratio can
        // change, and the null contentDescription gives accessibility services no label.
        Image(
            painter = rememberLottiePainter(composition = composition),
            contentDescription = null,
            modifier = modifier,
            contentScale = ContentScale.FillBounds
        )
    }
}
