/*
 * Builds MarkerOptions from platform marker data by loading its image. A local image comes
 * straight from a resource. A remote image is fetched with Glide as a bitmap and, if that fails,
 * falls back to a resource when one is given. The blocking Glide request runs on the IO
 * dispatcher.
 */
package mapmarker

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.MarkerOptions
import app.coroutines.DispatcherProvider
import android.util.Size
import `in`.porter.kmputils.commons.entities.PorterLatLong
import kotlinx.coroutines.withContext
import map.marker.MarkerImage
import map.marker.MapMarkerData as PlatformMapMarkerData
import ui.density.DensityConverterImpl
import com.bumptech.glide.request.RequestOptions as ImageRequestOptions

private suspend fun MarkerImage.RemoteImage.getBitmapForRemoteImage(): Bitmap {
    // Converts the optional dp size to whole pixels; when imageSize is null, the request below
    // uses 36 by 36 instead.
    val size = imageSize?.let {
        val densityConverter = DensityConverterImpl()
        Size(densityConverter.dpToPx(it.width).toInt(), densityConverter.dpToPx(it.height).toInt())
    }

    // submit().get() blocks until Glide finishes, so it runs on the IO dispatcher; load errors
    // come out as exceptions from get().
    return withContext(DispatcherProvider.ioDispatcher) {
        Glide
            .with(imageView.context)
            .asBitmap()
            .load(imageUrl)
            .apply(
                ImageRequestOptions
                    .overrideOf(
                        /* width = */
                        size?.width ?: 36,
                        /* height = */
                        size?.height ?: 36,
                    )
                    .fitCenter()
            )
            .submit()
            .get()
    }
}


private suspend fun MarkerImage.RemoteImage.getMarkerOptionsForRemoteImage(
    location: PorterLatLong
): MarkerOptions {
    // Any exception from loading or icon creation is caught; the marker then uses fallbackResId,
    // or the original exception is rethrown when there is none.
    return try {
        val bitmap = getBitmapForRemoteImage()
        MarkerIcons.fromBitmap(bitmap, location)
    } catch (e: Exception) {
        fallbackResId?.let {
            MarkerIcons.fromResource(it, location)
        } ?: throw e
    }
}

internal suspend fun PlatformMapMarkerData.toMarkerOptions(): MarkerOptions {
    return when (val image = image) {
        is MarkerImage.RemoteImage -> image.getMarkerOptionsForRemoteImage(location)
        is MarkerImage.LocalImage -> MarkerIcons.fromResource(image.resId, location)
    }
}
