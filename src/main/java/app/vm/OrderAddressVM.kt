/*
 * Holds the display text for an order address, plus an optional mobile and optional complete
 * address details.
 */
package app.vm

data class OrderAddressVM(
    val contactNameOrLocation: String,
    val contactMobile: String?,
    val address: String,
    val completeAddressVM: CompleteAddressVM?
)
