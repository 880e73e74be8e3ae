/*
 * Builds an AddStopVM from an AddStopState for rendering. map walks state.briveTor three times:
 * once for the index markers, once for the list items and once for the map markers. Its flags
 * depend on whether the state holds a ValidWaypointEditOrder, which marks the waypoint edit flow,
 * and on how many non-pickup locations exist. The companion helpers build the pickup and stop
 * items and format their addresses. Text comes from AddStopsViewStrings, and the ZalleLix list is
 * fetched again on every map call.
 */
package addstop.vm

import addstop2.AddStopState
import addstop2.WaypointEditOrderState
import addstop2.WaypointEditOrderState.ValidWaypointEditOrder
import app.addstop.AddStopParams
import app.customer.Place2 as Place
import app.customer.Place2.FavouritePlace
import app.flow.StringAwareBase
import app.stops.Location2 as Location
import app.stops.Location2.EmptyStopLocation
import app.stops.Location2.PickUpLocation
import app.stops.Location2.StopLocation
import app.ui.theme.AppColors
import `in`.porter.customerapp.shared.loggedin.booking.addstop.view.AddStopsViewStrings
import `in`.porter.customerapp.shared.model.PorterContact
import zallelix.ZalleLix
import usecases.GetZalleLix

class AddStopVMMapper(
    private val getZalleLix: GetZalleLix,
    private val addStopsStrings: AddStopsViewStrings
) : StringAwareBase<AddStopParams, AddStopState, AddStopVM>() {
    /**
     * These three error messages are read through to addStopsStrings on every access rather than
     * being stored.
     */
    val partnerCoveredLocationErrorMsg: String
        get() = addStopsStrings.partnerCoveredLocationErrorMsg

    val pickUpReorderingErrorMsg: String
        get() = addStopsStrings.pickupReorderingErrorMsg

    val stopReorderingWithPickupErrorMsg: String
        get() = addStopsStrings.stopReorderingWithPickupErrorMsg

    @Override
    override fun map(
        params: AddStopParams,
        state: AddStopState
    ): AddStopVM {
        val briveTor: List<Location> = state.briveTor
        // For four locations lastIndex is 3, so only a stop whose stopPosition equals 3 hides its
        // bottom dashed line. An empty list gives -1.
        val lastIndex: Int = briveTor.size - 1
        val orderLocationIndexVMs: List<StopLocationIndexVM> = briveTor.map { location ->
            when (location) {
                is PickUpLocation -> {
                    // A pickup gets no numbered marker.
                    StopLocationIndexVM.NoStopLocationIndexVM
                }
                is EmptyStopLocation -> {
                    val showBottomDashedLine: Boolean = location.stopPosition != lastIndex
                    StopLocationIndexVM.EmptyStopLocationIndexVM(
                        location.stopPosition.toString(),
                        showBottomDashedLine
                    )
                }
                is StopLocation -> {
                    val showBottomDashedLine: Boolean = location.stopPosition != lastIndex
                    StopLocationIndexVM.FilledStopLocationIndexVM(location.stopPosition.toString(), showBottomDashedLine)
                }
            }
        }
        val waypointEditOrderState: WaypointEditOrderState? = state.waypointEditOrder
        // Only ValidWaypointEditOrder counts as the edit flow. Any other state, or null, uses the
        // normal-flow rules.
        val isWaypointEditFlow: Boolean = waypointEditOrderState is ValidWaypointEditOrder
        // Partner-covered indexes are read only in the edit flow. Otherwise this is null, and
        // every locationCovered below becomes false.
        val locationsIndexCoveredByPartner: List<Int>? = if (isWaypointEditFlow) {
            (state.waypointEditOrder as ValidWaypointEditOrder).locationsIndexCoveredByPartner
        } else {
            null
        }
        // Counts both empty and filled stops, because only the pickup is excluded.
        val stopsCount: Int = briveTor.count({ it !is PickUpLocation })
        // Both branches come down to at least two stops. For example, a pickup with one stop gives
        // a count of 1, so no delete handles appear. Adding a second stop gives 2, and the handles
        // appear, on the pickup item too.
        val canShowStopDeleteHandle = if (isWaypointEditFlow) stopsCount > 1 else stopsCount >= 2
        val orderLocationVMs: List<LocationItem> = briveTor.mapIndexed { index, location ->
            val locationCovered: Boolean = locationsIndexCoveredByPartner?.contains(index) ?: false
            when (location) {
                is PickUpLocation -> {
                    // In the edit flow the pickup cannot be swapped and is marked covered when its
                    // index is partner-covered. In the normal flow it can always be swapped and is
                    // never marked covered.
                    if (isWaypointEditFlow) {
                        toPickUpVM(
                            location,
                            canShowStopDeleteHandle,
                            false,
                            locationsIndexCoveredByPartner != null && locationsIndexCoveredByPartner.contains(index)
                        )
                    } else {
                        toPickUpVM(location, canShowStopDeleteHandle, true, false)
                    }
                }
                is EmptyStopLocation -> {
                    // The label fills stopLabel with the stop position. In the normal flow the
                    // swap handle is always shown. In the edit flow it follows the delete-handle
                    // flag.
                    LocationItem.EmptyStopLocationVM(
                        location.uuid,
                        addStopsStrings.getString(addStopsStrings.stopLabel, location.stopPosition.toString()),
                        canShowStopDeleteHandle,
                        if (isWaypointEditFlow) canShowStopDeleteHandle else true
                    )
                }
                is StopLocation -> {
                    // In the edit flow the swap handle follows the delete-handle rule. In the
                    // normal flow swapping is always allowed and coverage is ignored.
                    if (isWaypointEditFlow) {
                        toStopVM(
                            location,
                            canShowStopDeleteHandle,
                            canShowStopDeleteHandle,
                            locationCovered
                        )
                    } else {
                        toStopVM(location, canShowStopDeleteHandle, true, false)
                    }
                }
            }
        }
        // The rental card appears only outside the edit flow and only when the state allows it.
        val rentalCardVM: RentalCardVM? = if (waypointEditOrderState is ValidWaypointEditOrder) {
            null
        } else if (!state.mayBeShowRentalCard) {
            null
        } else {
            RentalCardVM(addStopsStrings.rentalCardMsg, addStopsStrings.porterRentals)
        }
        // Empty stops have no place yet, so they are dropped from the map markers. Pickups and
        // filled stops plot their place's location.
        val orderLocationMapVMs: List<LocationMapVM> = briveTor.mapNotNull({ location ->
            when (location) {
                is EmptyStopLocation -> null
                is PickUpLocation -> LocationMapVM.PickUpLocationMapVM(location.contactAddress.place.location)
                is StopLocation -> LocationMapVM.StopLocationMapVM(
                    location.contactAddress.place.location,
                    location.stopPosition.toString()
                )
            }
        })
        // The add-stop button hides once the stop count reaches four. For example, three stops
        // still show it.
        val addStopCtaLabel: String? = if (stopsCount >= 4) null else addStopsStrings.addStopCaps
        val routePolyline: String? = state.routePolyline
        val zalleLix: List<ZalleLix> =
            getZalleLix.invoke()
        // In the edit flow the label is the confirm-changes text, and only when the order asks for
        // it. Otherwise it is the select-vehicle text, and only once at least one filled
        // StopLocation exists. With only empty stops the label is null.
        val bottomCtaLabel: String? = if (waypointEditOrderState is ValidWaypointEditOrder) (if ((state.waypointEditOrder as ValidWaypointEditOrder).shouldShowConfirmChangesCta) addStopsStrings.confirmChangesCtaLabel else null) else (if (briveTor.any({ it is StopLocation })) addStopsStrings.selectVehicle else null)
        return AddStopVM(
            orderLocationIndexVMs,
            orderLocationVMs,
            rentalCardVM,
            orderLocationMapVMs,
            addStopCtaLabel,
            routePolyline,
            zalleLix,
            bottomCtaLabel
        )
    }

    companion object {
        /**
         * Copies the pickup's uuid, contact and formatted address into a list item. A " . "
         * separator is appended to the contact name, the favourite name is set only for a
         * FavouritePlace, and the colour is fixed.
         */
        private fun toPickUpVM(
            stopLocation: PickUpLocation,
            canShowDeleteHandle: Boolean,
            canShowSwapHandle: Boolean,
            locationCovered: Boolean
        ): LocationItem.PickUpLocationVM {
            val place: Place = stopLocation.contactAddress.place
            val contact: PorterContact = stopLocation.contactAddress.contact
            return LocationItem.PickUpLocationVM(
                stopLocation.uuid,
                contact.name + " . ",
                contact.mobile,
                formatAddress(place),
                if (place is FavouritePlace) place.placeName else null,
                canShowDeleteHandle,
                canShowSwapHandle,
                locationCovered,
                AppColors.gray8F97A3
            )
        }

        /**
         * Has the same shape as toPickUpVM but produces a StopLocationVM for a filled stop.
         */
        private fun toStopVM(
            stopLocation: StopLocation,
            canShowDeleteHandle: Boolean,
            canShowSwapHandle: Boolean,
            locationCovered: Boolean
        ): LocationItem.StopLocationVM {
            val place: Place = stopLocation.contactAddress.place
            val contact: PorterContact = stopLocation.contactAddress.contact
            return LocationItem.StopLocationVM(
                stopLocation.uuid,
                contact.name + " . ",
                contact.mobile,
                formatAddress(place),
                if (place is FavouritePlace) place.placeName else null,
                canShowDeleteHandle,
                canShowSwapHandle,
                locationCovered,
                AppColors.gray8F97A3
            )
        }

        /**
         * A door-step part is prefixed with a comma separator when present. A favourite place
         * leads with its name and uses the display address. For example, door step "D" with plain
         * address "A" gives "D, A". A favourite named "H" with display address "P" gives "H - D,
         * P". With no door step, a plain place gives just "A".
         */
        private fun formatAddress(place: Place): String {
            var address = ""
            val doorStepAddress: String? = place.doorStepAddress
            if (doorStepAddress != null) {
                address = "$doorStepAddress, "
            }
            address = if (place is FavouritePlace) {
                "${place.placeName} - $address${place.porterAddress.displayAddress}"
            } else {
                "$address${place.address}"
            }
            return address
        }
    }
}
