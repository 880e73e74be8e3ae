/*
 * Moves the vehicle marker on each animator frame by blending two coordinates, and can also turn
 * it toward the heading between them.
 */
package app.prinero

import android.animation.ValueAnimator
import com.google.android.gms.maps.model.LatLng
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.MibeRenView
import core.getHaversineDistance
import core.getRotation
import `in`.porter.kmputils.commons.entities.PorterLatLong

/** [ValueAnimator.AnimatorUpdateListener] Class for updating vehicle marker position on given time */
class MarkerAnimationListener(
  private val from: PorterLatLong?,
  private val to: PorterLatLong?,
  private val view: MibeRenView,
  private val rotate: Boolean
) : ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(va: ValueAnimator) {
    // If either point is null, or the points are at most 5 apart by haversine distance, the frame
    // changes nothing.
    if (from != null && to != null) {
      val distance = to.getHaversineDistance(from)
      if (distance > 5) {
      view.run {
        val fraction = va.animatedFraction
        // Fraction 0 puts the marker at to and fraction 1 puts it at from; at 0.25 it sits at 25%
        // from plus 75% to.
        val lat = from.lat.times(fraction) + to.lat.times((1 - fraction))
        val lng = from.lng.times(fraction) + to.lng.times((1 - fraction))
        val finalPos = PorterLatLong(lat, lng)
        vehicleMarker?.position = LatLng(finalPos.lat, finalPos.lng)

        if (rotate) {
          val rotation = to.getRotation(from)
          // A NaN or -1 rotation leaves the heading and the info window anchor unchanged; headings
          // in (90, 180] move the info window anchor to the icon's bottom.
          if (!rotation.isNaN() && rotation != -1f) {
            vehicleMarker?.rotation = rotation
            if (rotation > 90 && rotation <= 180) {
              vehicleMarker?.setInfoWindowAnchor(0.5f, 1f)
            } else {
              vehicleMarker?.setInfoWindowAnchor(0.5f, 0.5f)
            }
          }
        }
        vehicleMarker?.setAnchor(0.5f, 0.5f)
      }
    }
    }
  }
}
