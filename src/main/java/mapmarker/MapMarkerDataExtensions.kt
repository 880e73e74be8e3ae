/*
 * Turns app marker data into Google Maps MarkerOptions: each item gets an ImageView inflated from
 * the given layout and is converted to platform data, then all icons load concurrently. The
 * single-item function reuses the list path.
 */
package mapmarker

import android.app.Activity
import android.widget.ImageView
import androidx.annotation.LayoutRes
import app.mapmarker.MapMarkerData
import app.util.time.awaitOrNull
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import map.marker.toPlatform
import map.marker.MapMarkerData as PlatformMapMarkerData

internal suspend fun MapMarkerData.toMarkerOptions(
    activity: Activity,
    @LayoutRes layoutRes: Int
): MarkerOptions {
    // If this marker's options fail to load, the list is empty and first() throws
    // NoSuchElementException.
    return listOf(this).toMarkerOptionsList(activity, layoutRes).first()
}

// Markers whose options fail to load are left out of the result.
internal suspend fun List<MapMarkerData>.toMarkerOptionsList(
    activity: Activity,
    @LayoutRes layoutRes: Int
): List<MarkerOptions> = supervisorScope {
    // Inflation and conversion run one by one on the caller's context before any loading starts.
    val platformData = map { it.mapToPlatform(activity, layoutRes) }

    // supervisorScope stops one failed async from cancelling the rest.
    return@supervisorScope platformData
        .map { platform -> async { platform.toMarkerOptions() } }
        .mapNotNull { it.awaitOrNull() }
}

private fun MapMarkerData.mapToPlatform(
    activity: Activity,
    @LayoutRes layoutRes: Int
): PlatformMapMarkerData {
    return toPlatform(
        imageView = activity.layoutInflater.inflate(layoutRes, null) as ImageView
    )
}
