/*
 * A platform marker image is either a local resource id, or a remote URL with its ImageView, an
 * optional size and an optional fallback resource.
 */
package map.marker

import android.widget.ImageView
import app.mapmarker.MapImage.RemoteImage.ImageSize

internal sealed class MarkerImage {
    data class LocalImage(
        val resId: Int
    ) : MarkerImage()

    data class RemoteImage(
        val imageUrl: String,
        val imageView: ImageView,
        val imageSize: ImageSize?,
        val fallbackResId: Int?
    ) : MarkerImage()
}
