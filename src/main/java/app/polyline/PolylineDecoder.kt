/*
 * Decodes an encoded polyline string with PolyUtil and converts each point into a PorterLatLong.
 */
package app.polyline

import com.google.maps.android.PolyUtil
import `in`.porter.kmputils.commons.entities.PorterLatLong

object PolylineDecoder {

  fun decode(polyline: String): List<PorterLatLong> {
    return PolyUtil.decode(polyline)
      .map { latLng -> PorterLatLong(latLng.latitude, latLng.longitude) }
  }
}
