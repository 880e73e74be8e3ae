/*
 * Converts a ZalleLix into map polygon options in two styles, a half-transparent yellow fill
 * without outline or a solid yellow outline 10 pixels wide, keeping its id and coordinate order.
 */
package map.polygon

import android.content.Context
import androidx.core.content.ContextCompat
import app.resources.Color2
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolygonOptions

class PolygonMapper(private val context: Context) {

  fun mapToFill(zalleLix: ZalleLix): PorterPolygonOptions =
    zalleLix.run {
      val polygonOptions = PolygonOptions()
      // Each call starts fresh PolygonOptions, so the two styles never share settings.
      coordinates.forEach {
        polygonOptions.add(LatLng(it.lat, it.lng))
      }
      polygonOptions.fillColor(ContextCompat.getColor(context, Color2.yellow_F4B842_50p))
      // A zero stroke width hides the outline.
      polygonOptions.strokeWidth(0f)
      PorterPolygonOptions(id, polygonOptions)
    }

  fun mapToTraceBounds(zalleLix: ZalleLix): PorterPolygonOptions =
    zalleLix.run {
      val polygonOptions = PolygonOptions()
      coordinates.forEach {
        polygonOptions.add(LatLng(it.lat, it.lng))
      }
      polygonOptions.strokeColor(ContextCompat.getColor(context, Color2.yellow_F4B842))
      polygonOptions.strokeWidth(10f)
      PorterPolygonOptions(id, polygonOptions)
    }
}
