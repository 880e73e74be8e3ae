/*
 * Holds the icon, title and subtitle that describe one payment mode for display.
 */
package app.booking.strings

import checkoutvm.PaymentModeIcon

data class PaymentModeVM(
    val icon: PaymentModeIcon,
    val title: String,
    val subtitle: String
)
