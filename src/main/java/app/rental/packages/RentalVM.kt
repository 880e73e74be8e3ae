/*
 * What the rental screen renders: vehicle and package rows plus display flags and texts.
 */
package app.rental.packages

data class RentalVM(
    val vehicles: List<VehicleVM>,
    val packages: List<PackageVm>,
    val description: String?,
    val rateCardMsgEnabled: Boolean,
    val showPackages: Boolean,
    val chargesWarning: String,
)
