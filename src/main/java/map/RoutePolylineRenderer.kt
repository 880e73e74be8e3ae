/*
 * Draws a single route on a GoogleMap from an encoded polyline string, replacing the line it drew
 * before.
 */
package map

import android.content.Context
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import app.resources.Color2
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.PolyUtil

class RoutePolylineRenderer(val context: Context) {
    var polyline: Polyline? = null

    fun renderRoutePolyline(encodedPolyline: String?, googleMap: GoogleMap) {
        // Removing the old line first keeps at most one route on the map; a null string only
        // clears the route and leaves polyline null.
        polyline?.remove()
        polyline = encodedPolyline
            ?.let(PolyUtil::decode)
            ?.map { LatLng(it.latitude, it.longitude) }
            ?.let {
                // Builds a non-clickable line, 6 screen pixels wide, in the app's primary blue.
                PolylineOptions()
                    .clickable(false)
                    .color(ContextCompat.getColor(context, Color2.v2_blue_primary))
                    .width(6f)
                    .addAll(it)
            }
            ?.let(googleMap::addPolyline)
    }
}
