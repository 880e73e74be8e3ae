/*
 * Picks the order row icon by trip kind, one drawable per TripVM subtype.
 */
package app.trips3

import app.order3.TripVM
import app.resources.DrawableIds

internal fun TripVM.toDrawableIcon(): Int {
  return when (this) {
    is TripVM.PrimaryTripItem -> DrawableIds.ic_all_india_pracel_new
    is TripVM.SecondaryTripItem -> DrawableIds.ic_courier_new
  }
}
