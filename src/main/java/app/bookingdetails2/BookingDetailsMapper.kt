/*
 * Builds the booking-details screen model from booking parameters: the title, the vehicle icon and
 * name, an optional ETA line, the vehicle highlight message, one location row per route address
 * and the OK button label. Rows follow the order of the route addresses. A pickup becomes a pickup
 * row, while drop-offs and waypoints become stop rows. All address text goes through
 * formatAddress, which formats favourite places differently from other places.
 */
package app.bookingdetails2

import app.address2.Address2
import app.bookingdetails.BookingDetailsParams
import app.compose.marker2.StabilityMarker
import app.customer.Place2
import app.flow.StringAwareBase
import `in`.porter.customerapp.shared.model.PorterContact

class BookingDetailsMapper : StringAwareBase<BookingDetailsParams, StabilityMarker, BookingDetailsVM>() {
    override fun map(
        params: BookingDetailsParams,
        state: StabilityMarker,
    ): BookingDetailsVM {
        val screenTitle = str(stringRes = AddressStrings.addressDetails)
        val vehicleIconUrl = params.vehicle.icons.iconsV2.selected
        val vehicleName = params.vehicle.displayName
        // The ETA is null when the vehicle info has no ETA. The plural string is used only above
        // one minute: 3 picks etaInMins with "3", while 1 or 0 pick etaInMin.
        val etaVM: EtaVM? =
            run {
                params.vehicleInfo.eta?.let { etaInMin ->
                    val resId = if (etaInMin > 1) AddressStrings.etaInMins else AddressStrings.etaInMin
                    EtaVM(
                        etaDuration = stringProvider.getString(resId, etaInMin.toString()),
                        etaSuffix = str(AddressStrings.away),
                    )
                }
            }
        // Drop-off numbering is shown only when there are more than two route addresses. Three
        // addresses give the drop-off "2", and two addresses give an empty count.
        val showStopsCount = params.routeAddresses.size > 2
        return BookingDetailsVM(
            screenTitle = screenTitle,
            vehicleIconUrl = vehicleIconUrl,
            vehicleName = vehicleName,
            etaVM = etaVM,
            highlightVehicleHtmlMsg = params.vehicle.highlightedMessage,
            locations =
                params.routeAddresses.map {
                    // This value is the same for every element. With four addresses it is 3, which
                    // becomes the drop-off's stop count.
                    val lastIndex = params.routeAddresses.lastIndex
                    // There is no else branch, so this when has to cover every Address2 subtype
                    // for the lambda to compile. Each branch yields exactly one row.
                    when (it) {
                        is Address2.DropOffAddress -> {
                            val place = it.address.place
                            val porterContact: PorterContact = it.address.contact
                            // The drop-off row has no dashed line below it, unlike waypoints. Its
                            // count comes from the last list index, not from a stored number.
                            LocationVM.StopLocationVM(
                                stopCount = if (showStopsCount) lastIndex.toString() else "",
                                contactName =
                                    stringProvider.getString(
                                        AddressStrings.contactNameLabel,
                                        porterContact.name,
                                    ),
                                contactMobile = porterContact.mobile,
                                address = formatAddress(place),
                                addressSpan = if (place is Place2.FavouritePlace) place.placeName else null,
                                showBottomDashedLine = false,
                            )
                        }

                        is Address2.WaypointAddress -> {
                            val place = it.address.place
                            val porterContact: PorterContact = it.address.contact
                            // Waypoints take their own wayPointNumber regardless of list size, and
                            // their rows always draw a dashed line below.
                            LocationVM.StopLocationVM(
                                stopCount = it.wayPointNumber.toString(),
                                contactName =
                                    stringProvider.getString(
                                        AddressStrings.contactNameLabel,
                                        porterContact.name,
                                    ),
                                contactMobile = porterContact.mobile,
                                address = formatAddress(place),
                                addressSpan = if (place is Place2.FavouritePlace) place.placeName else null,
                                showBottomDashedLine = true,
                            )
                        }

                        is Address2.PickUpAddress -> {
                            val place = it.address.place
                            val porterContact: PorterContact = it.address.contact
                            // Pickup rows carry no stop count and no dashed-line flag.
                            LocationVM.PickUpLocationVM(
                                contactName =
                                    stringProvider.getString(
                                        AddressStrings.contactNameLabel,
                                        porterContact.name,
                                    ),
                                contactMobile = porterContact.mobile,
                                address = formatAddress(place),
                                addressSpan = if (place is Place2.FavouritePlace) place.placeName else null,
                            )
                        }
                    }
                },
            okayCtaLabel = str(AddressStrings.okay),
        )
    }

    /**
     * Private to the mapper, and formatAddress depends only on its arguments.
     */
    private companion object {
        // Favourite places are shown as "<name> - <doorstep>, <address>", others as "<doorstep>, <address>"
        fun formatAddress(
            place: Place2,
            delimiter: String = ", ",
        ): String {
            // For example, a favourite named Home with doorstep "Flat 2" gives "Home - Flat 2, "
            // followed by porterAddress.displayAddress. With no doorstep, the name and dash run
            // straight into the display address.
            return when (place) {
                is Place2.FavouritePlace -> {
                    val doorstepGuide =
                        place.doorStepAddress?.let { doorstepAddress ->
                            "$doorstepAddress$delimiter"
                        } ?: ""
                    "${place.placeName} - $doorstepGuide${place.porterAddress.displayAddress}"
                }

                else -> {
                    val doorstepGuide =
                        place.doorStepAddress?.let { doorstepAddress ->
                            "$doorstepAddress$delimiter"
                        } ?: ""
                    // Non-favourite places use place.address rather than the porter display
                    // address.
                    val address = place.address
                    "$doorstepGuide$address"
                }
            }
        }
    }
}
