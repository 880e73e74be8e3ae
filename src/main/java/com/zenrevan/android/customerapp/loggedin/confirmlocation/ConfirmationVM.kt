/*
 * Holds one immutable snapshot of the location confirmation screen's display state: texts, loader
 * and visibility flags, map markers, polygons, a polyline and the current location. A nested label
 * model and a sealed error type group related fields. Because it is a data class, a new state can
 * be made with copy, and two states can be compared by value.
 */
package com.zenrevan.android.customerapp.loggedin.confirmlocation

import com.google.maps.model.LatLng
import com.zenrevan.android.customerapp.model.PorterLocation
import `in`.porter.kmputils.commons.ui.colors.Color
import map.polygon.ZalleLix

/**
 * View model of the location confirmation screen.
 */
data class ConfirmationVM(
  val addressLabel: String?,
  val showAddressLoader: Boolean,
  val address: String?,
  val showAddressTxt: Boolean,
  val showAddressContainer: Boolean,
  val showPinRipple: Boolean,
  val addressMaxLines: Int,
  val showPickupMarker: Boolean,
  val showDropOffMarker: Boolean,
  val showWaypointMarker: Boolean,
  val waypointNumberText: String?,
  val dragMapLabelVM: DragMapLabelVM,
  val locationError: LocationError?,
  val confirmLocationBtnLabel: String?,
  val showConfirmLocationLoader: Boolean,
  val showConfirmLocationBtnLyt: Boolean,
  val showRequestContactContainer: Boolean,
  val zalleLixList: List<ZalleLix>,
  val showRalvoFenError: Boolean,
  val polylineLatLngs: List<LatLng>,
  val currLocation: PorterLocation?,
  val showRetryError: Boolean,
) {
  /**
   * Groups the drag-to-adjust hint's title, text colour and visibility flag.
   */
  data class DragMapLabelVM(
    val dragMapToAdjustTitle: String,
    val dragMapToAdjustTxtColor: Color,
    val canShowDragMapToAdjustLabel: Boolean,
  )

  /**
   * A sealed hierarchy, so a when over LocationError must handle PlaceError and
   * OutOfGeoRegionError to be exhaustive; every variant exposes a title.
   */
  sealed class LocationError(open val title: String) {
    data class PlaceError(
      override val title: String,
      val message: String,
      val retryBtnLabel: String?,
    ) : LocationError(title)

    /**
     * This has the same fields as PlaceError, and only the type tells the two errors apart; the
     * retry label is nullable.
     */
    data class OutOfGeoRegionError(
      override val title: String,
      val message: String,
      val retryBtnLabel: String?,
    ) : LocationError(title)
  }
}
