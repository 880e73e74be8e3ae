/*
 * Holds the display values that MibeRenLocationsMapper fills for the trip locations section:
 * address lines, an optional rental package, waypoint visibility flags, and waypoint texts with an
 * optional colour.
 */
package app.evlania

import `in`.porter.kmputils.commons.ui.colors.Color

data class MibeRenLocationsVM(
  val pickUpAddress : String,
  val dropOffAddress : String?,
  val rentalPackage: String?,
  val showWayPointLytOpened : Boolean,
  val showWayPointAdd: Boolean,
  val showWayPointAdded :Boolean,
  val showWayPointLayout : Boolean,
  val showWayPointCheckBox : Boolean,
  val showWayPointTick : Boolean,
  val wayPointMessage: String,
  val wayPointMessageColor: Color?,
  val wayPointAddBntText: String,
  val wayPointAddedBtnText: String
)
