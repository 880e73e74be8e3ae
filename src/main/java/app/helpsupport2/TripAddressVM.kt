/*
 * Route layouts for an order card. Every variant has a pickup, and the variants differ in whether
 * a drop and extra stop texts are present.
 */
package app.helpsupport2

sealed class TripAddressVM {
    abstract val pickUpAddressAM: AddressVM

    data class PickUpOnlyAddressVM(
        override val pickUpAddressAM: AddressVM
    ) : TripAddressVM()

    data class SingleStopAddressVM(
        override val pickUpAddressAM: AddressVM,
        val dropOffAddressAM: AddressVM
    ) : TripAddressVM()

    data class MultipleStopsAddressVM(
        override val pickUpAddressAM: AddressVM,
        val dropOffAddressAM: AddressVM,
        val moreStopsTxt:String,
        val totalStopsTxt:String
    ) : TripAddressVM()
}
