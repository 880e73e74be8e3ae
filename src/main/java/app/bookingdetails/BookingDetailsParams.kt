/*
 * Carries the inputs for the booking details screen: locale settings, the selected vehicle and its
 * info, and the route addresses.
 */
package app.bookingdetails

import `in`.porter.customerapp.shared.loggedin.quotation.data.model.VehicleInfo
import `in`.porter.customerapp.shared.root.entities.Vehicle
import app.address2.Address2
import app.language4.LocaleSettings

data class BookingDetailsParams(
    val appLanguageRepo: LocaleSettings,
    val vehicle: Vehicle,
    val vehicleInfo: VehicleInfo,
    val routeAddresses: List<Address2>,
)
