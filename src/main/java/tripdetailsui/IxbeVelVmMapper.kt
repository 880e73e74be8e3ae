package tripdetailsui

import app.address.AddressState
import app.bookingdetails2.AddressStrings
import app.fare3.RestrictionState
import app.fare3.RouteDetails
import app.flow.StringAwareBase
import app.locations.BriveTorVM.AddressVM
import app.locations.BriveTorVM.ContactDetailVM
import `in`.porter.customerapp.shared.loggedin.torvedor.entities.TripPlaceAddress
import ixbevel.IxbeVelParams

/**
 * Lists the pickup, then the stops, then the drop-off of the trip; a rental has no drop-off.
 */
class IxbeVelVmMapper : StringAwareBase<IxbeVelParams, AddressState, IxbeVelState>() {
    override fun map(params: IxbeVelParams, state: AddressState): IxbeVelState {
        val route = params.routeDetails
        val stops = (route.waypointInfo as? RestrictionState.Has)?.waypoints ?: emptyList()
        val dropOff = (route as? RouteDetails.OnDemand)?.dropOff
        return IxbeVelState(
            viewTripDetailLabelVM = IxbeVelState.LabelVM(
                locationDetailsTxt = str(AddressStrings.addressDetails),
                okayTxt = str(AddressStrings.okay)
            ),
            addressVm = (listOf(route.pickup) + stops + listOfNotNull(dropOff)).map { it.toAddressVM() }
        )
    }

    // A saved place reads "Home - Flat 2, MG Road", with its name in bold.
    private fun TripPlaceAddress.toAddressVM() = AddressVM(
        address = (savedAddressName?.let { "$it - " } ?: "") +
            (place.doorStepAddress?.let { "$it, " } ?: "") +
            (place.address ?: place.landmarkAddress),
        contactDetailVM = ContactDetailVM(
            contactName = "${contact.name} \u00b7",
            contactNumber = contact.mobile
        ),
        addressBoldSpanTxt = savedAddressName
    )
}
