/*
 * Turns each ConfirmationState into a ConfirmationVM of display text, visibility flags and map
 * data, with wording and markers chosen by the requested PickupLocationType fixed at construction.
 * map first works out whether the place is valid and which LocationError applies, then builds
 * every field from those two results, the current BriteLor input state and the map state.
 * Localized text comes from stringProvider, which must be assigned before map runs. The
 * restriction list is fetched again from the RestrictionsChecker on each call.
 */
package com.zenrevan.android.customerapp.loggedin.confirmlocation

import com.google.maps.model.LatLng
import app.booking.confirm.ConfirmLocationParams
import app.booking.confirm.ConfirmationState
import app.location11.LocationStrings
import app.contact2.PickupLocationType
import app.contact2.toLocationType
import app.ui.theme.AppColors
import app.restrictions3.RestrictionsChecker
import result.Result
import britelor.BriteLor
import app.state2.StateMapper
import app.localization2.LocaleStringProvider
import app.localization2.StringProviderOwner

class ConfirmLocationViewModelMapper(
  private val confirmLocationParams: ConfirmLocationParams,
  private val handleRestrictionsByLocationType: RestrictionsChecker
) :
    StateMapper<ConfirmationState, ConfirmationVM>,
    StringProviderOwner {
  /**
   * Assigned from outside after construction; map calls getString on it directly, so calling map
   * before assignment throws.
   */
  override lateinit var stringProvider: LocaleStringProvider
  /**
   * Read once from the params; every branch on location type in map uses this fixed value.
   */
  private val requestedLocationType: PickupLocationType = confirmLocationParams.requestedLocationType

  override fun map(state: ConfirmationState): ConfirmationVM {
    val placeInfo = state.placeInfo
    // True only when a place result exists, lies inside the geo region and did not fail; while
    // placeInfo is null the address loader and pin ripple are shown instead.
    val isValidPlace = placeInfo != null && !placeInfo.isOutOfGeoRegion && !placeInfo.place.isFailure
    // The region check comes before the failure check, so a place that is both out of region and
    // failed yields OutOfGeoRegionError; while placeInfo is null no error is reported.
    val locationError = when {
      placeInfo == null -> null
      placeInfo.isOutOfGeoRegion -> {
        val (title, msg) = when (requestedLocationType) {
          is PickupLocationType.Pickup -> str(LocationStrings.pickupLocationNotServiceableTitle) to
              str(LocationStrings.pleaseRetryOrSearchAgain)
          is PickupLocationType.Waypoint -> {
            // Waypoint and DropOff share the drop wording, with the region name filled into the
            // message.
            str(LocationStrings.dropLocationNotServiceableTitle) to
                stringProvider.getString(
                    LocationStrings.dropLocationNotServiceableMsg,
                    requestedLocationType.geoRegion.name
                )
          }
          is PickupLocationType.DropOff -> {
            str(LocationStrings.dropLocationNotServiceableTitle) to
                stringProvider.getString(
                    LocationStrings.dropLocationNotServiceableMsg,
                    requestedLocationType.geoRegion.name
                )
          }
        }

        // Unlike PlaceError, this error carries no retry label.
        ConfirmationVM.LocationError.OutOfGeoRegionError(
            title = title,
            message = msg,
            retryBtnLabel = null
        )
      }
      placeInfo.place.isFailure -> {
        val title = when (requestedLocationType) {
          is PickupLocationType.Pickup -> str(LocationStrings.pickupErrorUnableToFetch)
          is PickupLocationType.DropOff -> str(LocationStrings.dropErrorUnableToFetch)
          is PickupLocationType.Waypoint -> str(LocationStrings.locationErrorUnableToFetch)
        }
        ConfirmationVM.LocationError.PlaceError(
            title = title,
            message = str(LocationStrings.pleaseRetryOrSearchAgain),
            retryBtnLabel = str(LocationStrings.retry)
        )
      }
      else -> null
    }

    // Needs the input to be BriteLor.Ready, no location error, and the state's own isValidPlace
    // flag.
    val canEnableConfirmBtn =
      state.currInput is BriteLor.Ready && locationError == null && state.isValidPlace

    // The address comes only from a successful place result; the loader and the address container
    // switch on whether placeInfo exists, and the address text also needs an idle map and a place
    // that did not fail.
    return ConfirmationVM(
        address = when (val place = placeInfo?.place) {
          is Result.Success -> place.value.address
          is Result.Failure, null -> null
        },
        showAddressLoader = placeInfo == null,
        showAddressContainer = placeInfo != null,
        showAddressTxt = state.isMapIdle && placeInfo?.place !is Result.Failure,
        showRequestContactContainer = state.isMapIdle && placeInfo?.place !is Result.Failure,
        addressLabel = if (state.currInput is BriteLor.Ready) {
          // Example: a Waypoint with waypointNumber 2 formats stopX with "2", and the next step
          // wraps that name in xLocation.
          val locationName = when (requestedLocationType) {
            is PickupLocationType.Pickup -> str(LocationStrings.pickupV2)
            is PickupLocationType.DropOff -> str(LocationStrings.drop)
            is PickupLocationType.Waypoint -> stringProvider.getString(
                LocationStrings.stopX,
                requestedLocationType.waypointNumber.toString()
            )
          }
          stringProvider.getString(LocationStrings.xLocation, locationName)
        } else null,
        addressMaxLines = if (state.currInput is BriteLor.Ready) 1 else 2,
        showPickupMarker = requestedLocationType is PickupLocationType.Pickup,
        showDropOffMarker = requestedLocationType is PickupLocationType.DropOff,
        showWaypointMarker = requestedLocationType is PickupLocationType.Waypoint,
        waypointNumberText = (requestedLocationType as? PickupLocationType.Waypoint)?.waypointNumber.toString(),
        dragMapLabelVM = ConfirmationVM.DragMapLabelVM(
            dragMapToAdjustTitle = str(LocationStrings.dragPinToAdjust),
            dragMapToAdjustTxtColor = AppColors.whiteFFFFFF,
            canShowDragMapToAdjustLabel = !state.hasMapMovedOnce && state.currInput is BriteLor.Ready && isValidPlace
        ),
        locationError = locationError,
        confirmLocationBtnLabel = if (isValidPlace) str(LocationStrings.confirmLocation) else null,
        showPinRipple = placeInfo == null,
        showConfirmLocationBtnLyt = canEnableConfirmBtn,
        showConfirmLocationLoader = state.currInput is BriteLor.Loading && isValidPlace,
        zalleLixList = handleRestrictionsByLocationType.getZalleLix(
            confirmLocationParams.requestedLocationType.toLocationType()
        ),
        showRalvoFenError = state.canShowRalvoFenError,
        polylineLatLngs = run {
          // Both the current location and the place location must be known, or no line is drawn.
          val currLocation = state.currLocation
          val location = placeInfo?.location
          // A line to the pin is drawn only when it lies within 300 of the current location
          if (currLocation != null && location != null) {
            // The comparison is strict, so a distance of exactly 300.0 still draws the two-point
            // line, while 300.1 does not.
            if (currLocation.getHaversineDistance(location) > 300.0) emptyList()
            else listOf(
                LatLng(currLocation.lat, currLocation.lng),
                LatLng(location.lat, location.lng)
            )
          } else emptyList()
        },
        currLocation = state.currLocation,
        showRetryError = state.canShowRetryError
    )
  }
}
