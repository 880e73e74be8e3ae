/*
 * Turns one LocationDetailsState snapshot into the LocationDetailsVM that the location details
 * view renders, working out each view field separately from the same state. The kind of placeInfo
 * (null, unresolved, failed fetch, valid) decides which hint text, error panel, marker lines and
 * form container appear. The requested LocationTarget picks the strings and the map marker.
 * Optional edit-order details choose between an editable Drop, Waypoint or PickUp state and
 * NonEditableOrderVM. Restricted areas come from the injected RestrictionFilter, and texts are
 * resolved through str from StringAwareBase.
 */
package app.editorder.vm

import `in`.porter.customerapp.shared.model.PorterLocation
import app.booking.options.LocationTarget
import app.booking.options.toLocationType
import app.editorder.vm.EditOrderVM.EditOrderState
import app.flow.StringAwareBase
import app.location.details.LocationDetailsParams
import app.location7.Stage
import app.location8.LocationDetailsState
import app.location8.PlaceInfo
import app.tripedit.EditType
import app.ui.theme.AppColors
import restrictions2.RestrictionFilter

class PlaceStateMapper(private val restrictionUtils: RestrictionFilter) :
    StringAwareBase<LocationDetailsParams, LocationDetailsState, LocationDetailsVM>() {
    override fun map(
        params: LocationDetailsParams,
        state: LocationDetailsState
    ): LocationDetailsVM {

        val placeInfo = state.placeInfo
        val locationTargetVM = state.requestedLocationType
        val editOrderDetails = state.editOrderLocationDetails
        val currLocation = state.currLocation

        // No hint appears until a place is resolved, so a null or any UnresolvedPlaceInfo gives
        // null. Waypoints reuse the drop-off message, so a resolved waypoint reads the same as a
        // drop.
        val infoText = if(placeInfo == null || placeInfo is PlaceInfo.UnresolvedPlaceInfo) {
            null
        } else {
            when (locationTargetVM) {
                is LocationTarget.DropOff -> str(LocationPickerStrings.goodsWillBeDroppedMsg)
                is LocationTarget.Pickup -> str(LocationPickerStrings.goodsWillBePickedMsg)
                is LocationTarget.SavedAddress -> str(LocationPickerStrings.locationWillBeSavedMsg)
                is LocationTarget.Waypoint -> str(LocationPickerStrings.goodsWillBeDroppedMsg)
            }
        }

        // The pin ripple shows only when the map has stopped moving and the place is
        // ValidPlaceInfo; a valid place while the map is still moving gives false.
        val enablePlaceInfo = if(state.isMapIdle && placeInfo is PlaceInfo.ValidPlaceInfo) {
            true
        } else {
            false
        }

        // This when is an expression with no else, so it must cover every LocationTarget; a
        // waypoint numbered 3 becomes WaypointMarker("3").
        val locationMarker = when(locationTargetVM) {
            is LocationTarget.DropOff -> LocationMarker.DropMarker
            is LocationTarget.Pickup -> LocationMarker.PickupMarker
            is LocationTarget.SavedAddress -> LocationMarker.SavedAddressMarker

            is LocationTarget.Waypoint -> {
                val waypointNumberTxt = locationTargetVM.waypointNumber.toString()
                LocationMarker.WaypointMarker(waypointNumberTxt)
            }
        }
        // This is read from whatever placeInfo is present, whatever its kind.
        val location = placeInfo?.location
        // A line from the current location to the pin is drawn only when the pin is close by
        val polyLinePoints = run {
            // If either end is missing, no line is drawn.
            if(currLocation == null || location == null) return@run  emptyList()
            val distanceToPin = currLocation.getHaversineDistance(location)
            // The bound is inclusive: a distance of exactly 150 still gives the two-point list,
            // and anything above it gives an empty list.
            if (distanceToPin > 150) {
                emptyList()
            } else listOf(
                PorterLocation(currLocation.lat, currLocation.lng),
                PorterLocation(location.lat, location.lng)
            )
        }

        // Saved addresses never show restricted areas. During an order edit, the vehicle-specific
        // restrictions are used, and the generic getZalleLix list only when that lookup returns
        // null. Without edit details, the generic list is used directly. A null restriction list
        // from missing geoRegionInfo is passed to the filter as is.
        val restrictedCoordinateList =  run {
            if(locationTargetVM is LocationTarget.SavedAddress) return@run emptyList()
            val locationType = locationTargetVM.toLocationType()
            val restrictionList = state.temporaryGeoRegionData.geoRegionInfo?.restrictions
            if(editOrderDetails != null) {
               restrictionUtils.getVehicleSpecificRestrictions(restrictionList, editOrderDetails.vehicleId, locationType)
                    ?: restrictionUtils.getZalleLix(locationType, restrictionList)
            } else restrictionUtils.getZalleLix(locationType, restrictionList)
        }

        // This has three values: null while the map moves, otherwise whether the current input
        // stage is Pending. It feeds both useExpandMapIcon and isExpanded, and the latter treats
        // null as false.
        val loading = if(state.isMapIdle) {
            state.currInput is Stage.Pending
        } else null

        // This is true for resolved places and also when placeInfo is null; only
        // UnresolvedPlaceInfo hides the form container.
        val shouldIgnoreView = placeInfo !is PlaceInfo.UnresolvedPlaceInfo

        val placeErrorData = run {
            // The error panel appears only for a failed fetch, not for other unresolved kinds.
            // Waypoints and saved addresses share the generic title.
            if(placeInfo !is PlaceInfo.UnresolvedPlaceInfo.FailedToFetchPlaceInfo) return@run null
            val errorTitle = when (locationTargetVM) {
                is LocationTarget.DropOff -> str(LocationPickerStrings.dropErrorUnableToFetch)
                is LocationTarget.Pickup -> str(LocationPickerStrings.pickupErrorUnableToFetch)
                is LocationTarget.SavedAddress -> str(LocationPickerStrings.locationErrorUnableToFetch)
                is LocationTarget.Waypoint -> str(LocationPickerStrings.locationErrorUnableToFetch)
            }
            val errorMessage = str(LocationPickerStrings.pleaseRetryOrSearchAgain)
            val retryBtnLabel = str(LocationPickerStrings.retry)
             PlaceErrorVM(
                 title = errorTitle,
                 message = errorMessage,
                 retryBtnLabel = retryBtnLabel
             )
        }

        val autoDetectedAddrL1 = str(LocationPickerStrings.locationPinMarkerTxt1)
        val autoDetectedAddrL2 = str(LocationPickerStrings.locationPinMarkerTxt2)

        // The marker lines are fixed texts, not the place's address. They appear only once a place
        // is resolved, using the same null-or-unresolved test as infoText.
        val (primaryAddrLine, secondaryAddrLine) = if(placeInfo == null || placeInfo is PlaceInfo.UnresolvedPlaceInfo) {
            null to null
        } else {
            autoDetectedAddrL1 to autoDetectedAddrL2
        }

        val dropPinMarkerTxt = str(LocationPickerStrings.dropPinMarkerTxt)
        val pickupPinMarkerTxt = str(LocationPickerStrings.pickupPinMarkerTxt)

        // The pair is destructured drop first, then pickup. Swapping it would put the pickup label
        // on the drop title.
        val (dropLocation, pickupLocation) = if(placeInfo == null || placeInfo is PlaceInfo.UnresolvedPlaceInfo) {
            null to null
        } else {
            dropPinMarkerTxt to pickupPinMarkerTxt
        }
        val editOrderLabelVM = EditOrderLabelVM(
                markerTitle = primaryAddrLine,
                markerSubTitle = secondaryAddrLine,
                pickupTitle = pickupLocation,
                dropOffTitle = dropLocation,
                minDistanceRestrictionMsg = str(LocationPickerStrings.minDistanceRestrictionMsg),
                restrictedAreaMsg = str(LocationPickerStrings.restrictedAreaMsg),
        )

        // This is a fixed palette, rebuilt on every call to map.
        val colors = EditOrderColorVM(
            transparentRed = AppColors.transparentRed,
            transparentLightGrey = AppColors.transparentLightGrey,
            yellow = AppColors.yellowFFB300,
            white = AppColors.whiteFFFFFF
        )

        val locationToBeEdit = editOrderDetails?.locationToBeEdit
        // Without edit details, the radius defaults to 0.
        val circleRadius = editOrderDetails?.circleRadius ?: 0

        val loc = location?.let { it ->
            PorterLocation(
                it.lat,
                it.lng
            )
        }

        // Without edit details, editOrderType is null and the else branch gives
        // NonEditableOrderVM. The three editable branches receive identical arguments and differ
        // only in the state type built.
        val editOrderVM  = when (editOrderDetails?.editOrderType) {
            EditType.DropOff -> {
                EditOrderState.Drop(
                    locationToBeEdit = locationToBeEdit,
                    circleRadius = circleRadius,
                    pinMarkerLocation = loc,
                    isExpanded = loading == true,
                    editOrderLabelVM = editOrderLabelVM,
                    editOrderColorVM = colors
                )
            }
            EditType.Waypoint -> {
                EditOrderState.Waypoint(
                    locationToBeEdit = locationToBeEdit,
                    circleRadius = circleRadius,
                    pinMarkerLocation = loc,
                    isExpanded = loading == true,
                    editOrderLabelVM = editOrderLabelVM,
                    editOrderColorVM = colors
                )
            }
            EditType.Pickup -> {
                EditOrderState.PickUp(
                    locationToBeEdit = locationToBeEdit,
                    circleRadius = circleRadius,
                    pinMarkerLocation = loc,
                    isExpanded = loading == true,
                    editOrderLabelVM = editOrderLabelVM,
                    editOrderColorVM = colors
                )
            }
           else -> EditOrderVM.NonEditableOrderVM
        }

        // showLocationDetailsFormContainer gets shouldIgnoreView unchanged, so the container is
        // shown whenever placeInfo is not unresolved.
        return LocationDetailsVM(
            markerInfo = infoText,
            showPinRipple = enablePlaceInfo,
            mapMarker = locationMarker,
            zalleLixList = restrictedCoordinateList,
            polylineLocations = polyLinePoints,
            currLocation = currLocation,
            useExpandMapIcon = loading,
            showLocationDetailsFormContainer = shouldIgnoreView,
            placeError = placeErrorData,
            editOrderVM = editOrderVM
        )

    }

    companion object

}
