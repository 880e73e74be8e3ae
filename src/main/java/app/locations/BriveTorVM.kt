/*
 * Immutable view model for the route summary; its nullable parts are null when no matching address
 * exists, there are no stops, or the route is full.
 */
package app.locations

data class BriveTorVM(
    val pickupAddressVM: AddressVM?,
    val dropAddressVM: AddressVM?,
    val stopsVM: StopsVM?,
    val addStopsLabel: String?,
    val editLocationsLabel: String,
    val showSwapIcon: Boolean,
    val dropIcon: IconSize,
    val showBriveTor: Boolean,
    val canShowNewBriveTor: Boolean
) {
    data class AddressVM(
        val address: String,
        val contactDetailVM: ContactDetailVM,
        val addressBoldSpanTxt: String?
    )

    /**
     * A plain class, so equality is by identity, and two AddressVM values with equal text but
     * separate contact instances compare unequal.
     */
    class ContactDetailVM(
        val contactName: String,
        val contactNumber: String
    )

    data class StopsVM(
        val stopsCount: String,
        val stopsTxt: String
    )

    enum class IconSize {
        SMALL_ICON, BIG_ICON
    }
}
