/*
 * Models a trip's addresses as three closed variants that all expose the pick-up address, so a
 * `when` over them covers every case.
 */
package app.order3

sealed class TripAddressVM(pickUpAddressAM: AddressVM) {
    abstract val pickUpAddressAM: AddressVM

    data class SingleStopAddressVM(
        override val pickUpAddressAM: AddressVM,
        val dropOffAddressAM: AddressVM,
    ) : TripAddressVM(pickUpAddressAM)

    data class PickUpOnlyAddressVM(
        override val pickUpAddressAM: AddressVM,
    ) : TripAddressVM(pickUpAddressAM)

    /**
     * Carries two display texts alongside pick-up and drop-off, for trips that have more stops.
     */
    data class MultipleStopsAddressVM(
        override val pickUpAddressAM: AddressVM,
        val dropOffAddressAM: AddressVM,
        val moreStopsTxt: String,
        val totalStopsTxt: String,
    ) : TripAddressVM(pickUpAddressAM)
}
