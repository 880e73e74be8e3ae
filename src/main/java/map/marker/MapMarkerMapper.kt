/*
 * Converts shared MapMarkerData into the platform MapMarkerData. It keeps the location and turns a
 * local MapImage into a resource id, or a remote one into a URL request bound to the given
 * ImageView.
 */
package map.marker

import android.widget.ImageView
import app.mapmarker.MapImage
import app.mapmarker.MapMarkerData as MapMarkerData2

internal fun MapMarkerData2.toPlatform(imageView: ImageView): MapMarkerData {
    return MapMarkerData(
        location = location,
        image = when (val imageSrc = image) {
            is MapImage.LocalImage -> {
                MarkerImage.LocalImage(resId = imageSrc.res.toPlatform())
            }

            is MapImage.RemoteImage -> {
                // The ImageView passed to toPlatform is stored on the remote image; a null
                // fallbackRes stays null.
                MarkerImage.RemoteImage(
                    imageUrl = imageSrc.imageUrl,
                    imageView = imageView,
                    imageSize = imageSrc.imageSize,
                    fallbackResId = imageSrc.fallbackRes?.let { it.toPlatform() }
                )
            }
        }
    )
}
