/*
 * Builds the route-summary view model from route state and params: the first pickup and first
 * drop-off become address cards, waypoints become a stop count, and the route size decides the
 * add-stop label and the swap icon. The flag canShowNewOrderLocation switches the separator in
 * favourite labels and flips which labels are upper-cased. Text comes from the inherited str and
 * stringProvider, keyed by BriveTorStrings.
 */
package app.locations

import app.address2.Address2
import app.customer.Place2
import app.flow.StringAwareBase
import app.brivetor.BriveTorParams
import app.brivetor.BriveTorStrings
import order.location.BriveTorState

class BriveTorMapper : StringAwareBase<BriveTorParams, BriveTorState, BriveTorVM>() {
    override fun map(params: BriveTorParams, state: BriveTorState): BriveTorVM {
        val canShowNewBriveTor = params.canShowNewOrderLocation
        // Favourites render as name, separator, doorstep and display address, so under the new
        // flag a favourite named Home with doorstep Flat 2 gives "Home · Flat 2, " plus its
        // displayAddress. Other places give doorstep then address. A null doorstep leaves no
        // prefix.
        fun getPlaceLabel(place: Place2) = if (place is Place2.FavouritePlace) {
            val doorStepAddressTxt = place.doorStepAddress?.plus(", ") ?: ""
            val placeLabel = if (canShowNewBriveTor) "\u00b7" else "-"
            "${place.placeName} $placeLabel $doorStepAddressTxt${place.porterAddress.displayAddress}"
        } else {
            val doorStepAddress = place.doorStepAddress?.plus(", ") ?: ""
            "$doorStepAddress${place.address}"
        }

        // Only the first PickUpAddress in route order is used; with none, the card is null.
        val pickupAddress = state.routeAddresses.filterIsInstance<Address2.PickUpAddress>().firstOrNull()?.address
        val pickupAddressVM = pickupAddress?.let {
            BriveTorVM.AddressVM(
                address = getPlaceLabel(pickupAddress.place),
                contactDetailVM = BriveTorVM.ContactDetailVM(
                    contactName = "${it.contact.name} \u00b7",
                    contactNumber = pickupAddress.contact.mobile
                ),
                addressBoldSpanTxt = (pickupAddress.place as? Place2.FavouritePlace)?.placeName
            )
        }
        // Only the first DropOffAddress is used, so later drop-offs are ignored; with none, the
        // card is null.
        val dropAddress = state.routeAddresses.filterIsInstance<Address2.DropOffAddress>().firstOrNull()?.address
        val dropAddressVM = dropAddress?.let {
            BriveTorVM.AddressVM(
                address = getPlaceLabel(dropAddress.place),
                contactDetailVM = BriveTorVM.ContactDetailVM(
                    contactName = "${it.contact.name} \u00b7",
                    contactNumber = dropAddress.contact.mobile
                ),
                addressBoldSpanTxt = (dropAddress.place as? Place2.FavouritePlace)?.placeName
            )
        }

        val stopsList = filterStops(state)
        // With no waypoints there is no stops row. Two waypoints give a count of "3" (the
        // waypoints plus one) and the plural string formatted with "2". The singular string is
        // used only for exactly one waypoint.
        val stopsVM = if (stopsList.isEmpty()) null else {
            val stopsCount = stopsList.size
            val totalStopsCount = stopsCount + 1
            val stopsFormat = stringProvider.getString(if (stopsCount == 1) BriveTorStrings.stopMsg else BriveTorStrings.stopsMsg, "$stopsCount")
            // The new flag upper-cases the stop text, while the add-stop and edit labels below are
            // upper-cased only when the flag is off.
            val stopsTxt = if (canShowNewBriveTor) {
                stopsFormat.uppercase()
            } else {
                stopsFormat
            }
            BriveTorVM.StopsVM("$totalStopsCount", stopsTxt)
        }
        // A full route allows no further stops
        val addStopsText = if (state.routeAddresses.size == 5) {
            // Only a size of exactly 5 gives null; any other size keeps the label.
            null
        } else {
            if (canShowNewBriveTor) {
                str(BriveTorStrings.addStop)
            } else {
                str(BriveTorStrings.addStop).uppercase()
            }
        }
        val editLocationsText = if (canShowNewBriveTor) {
            str(BriveTorStrings.editLocations)
        } else {
            str(BriveTorStrings.editLocations).uppercase()
        }
        // True only when the route holds exactly two addresses.
        val showSwapIcon = state.routeAddresses.size == 2
        // Uses the same waypoint test as stopsVM, so the small icon appears exactly when the stops
        // row is null.
        val dropAddressIcon = if (filterStops(state).isEmpty()) {
            BriveTorVM.IconSize.SMALL_ICON
        } else {
            BriveTorVM.IconSize.BIG_ICON
        }
        // Requires both a pickup and a drop-off card.
        val showBriveTor = pickupAddressVM != null && dropAddressVM != null
        return BriveTorVM(
            pickupAddressVM = pickupAddressVM,
            dropAddressVM = dropAddressVM,
            stopsVM = stopsVM,
            addStopsLabel = addStopsText,
            editLocationsLabel = editLocationsText,
            showSwapIcon = showSwapIcon,
            dropIcon = dropAddressIcon,
            showBriveTor = showBriveTor,
            canShowNewBriveTor = canShowNewBriveTor
        )
    }

    companion object {
        /**
         * Keeps only waypoints, in their route order.
         */
        private fun filterStops(state: BriveTorState) = state.routeAddresses.filterIsInstance<Address2.WaypointAddress>()
    }
}
