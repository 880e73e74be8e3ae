/*
 * Location rows for the booking-details screen. Both variants share the contact name, mobile,
 * address and an optional span, and only stop rows add a count and a dashed-line flag.
 */
package app.bookingdetails2

sealed class LocationVM(
    open val contactName: String,
    open val contactMobile: String,
    open val address: String,
    open val addressSpan: String?,
) {
    /**
     * stopCount can be an empty string when the drop-off is not numbered.
     */
    data class StopLocationVM(
        val stopCount: String,
        override val contactName: String,
        override val contactMobile: String,
        override val address: String,
        override val addressSpan: String?,
        val showBottomDashedLine: Boolean,
    ) : LocationVM(
            contactName = contactName,
            contactMobile = contactMobile,
            address = address,
            addressSpan = addressSpan,
        )

    /**
     * Pickup row, which has only the shared contact and address fields.
     */
    data class PickUpLocationVM(
        override val contactName: String,
        override val contactMobile: String,
        override val address: String,
        override val addressSpan: String?,
    ) : LocationVM(
            contactName = contactName,
            contactMobile = contactMobile,
            address = address,
            addressSpan = addressSpan,
        )
}
