/*
 * Sealed Paytm failure type whose only subtype carries the balance deficit as Money.
 */
package `in`.porter.customerapp.shared.loggedin.velletra.paymentmethod

import app.ui.res.Money

internal sealed class PaytmException(
) : Exception() {
    class InsufficientPaytmBalanceException(
        val deficit: Money
    ) : PaytmException()
}
