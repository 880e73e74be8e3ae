/*
 * Shows an image loaded from a URL, with drawable placeholders while it loads or after it fails.
 * ImageFromUrl checks whether it is running under inspection, such as a preview, and then draws
 * only the loading placeholder. Otherwise it passes everything to RemoteImage. RemoteImage
 * remembers a load state for the URL and draws one of three images based on that state.
 */
package trips.orderhistory.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import app.resources2.Res
import app.resources2.ic_loader
import app.resources2.ic_placeholder_error
import imageloader.rememberImageAction
import imageloader.rememberImageActionPainter
import imagemodel.ImageAction
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

@Composable
fun ImageFromUrl(
    url: String,
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    loadingPlaceholder: DrawableResource = Res.drawable.ic_loader,
    errorPlaceholder: DrawableResource = Res.drawable.ic_placeholder_error,
) {
    val isPreviewMode =  LocalInspectionMode.current
    // Under inspection, no remote load is started and the loading placeholder stands in for the
    // image.
    if (isPreviewMode) {
        Image(
            painter = painterResource(loadingPlaceholder),
            contentDescription = null,
            modifier = modifier
        )
    } else {
        RemoteImage(url, contentDescription, modifier, loadingPlaceholder, errorPlaceholder)
    }
}

@Composable
fun RemoteImage(
    url: String,
    contentDescription: String?,
    modifier: Modifier,
    loadingPlaceholder: DrawableResource,
    errorPlaceholder: DrawableResource
) {
    val imageState = rememberImageAction(url)
    // The painter is derived from the current state but is drawn only in the Success branch.
    val imageActionPainter = rememberImageActionPainter(imageState.value)

    // Display image or fallback
    when (imageState.value) {
        is ImageAction.Success -> {
            Image(
                painter = imageActionPainter,
                contentDescription = contentDescription,
                modifier = modifier
            )
        }
        is ImageAction.Failure -> {
            // Placeholders get a null content description, so only the loaded image carries the
            // caller's description.
            Image(
                painter = painterResource(errorPlaceholder),
                contentDescription = null,
                modifier = modifier
            )
        }
        is ImageAction.Loading -> {
            Image(
                painter = painterResource(loadingPlaceholder),
                contentDescription = null,
                modifier = modifier
            )
        }
    }
}
