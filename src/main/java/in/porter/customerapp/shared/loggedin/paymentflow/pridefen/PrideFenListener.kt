/*
 * Receives back taps and payment clicks, each click with an optional prefilled amount.
 */
package `in`.porter.customerapp.shared.loggedin.paymentflow.pridefen

import app.ui.res.Money

interface PrideFenListener {
    fun onBackTap()
    fun onPaymentClick(prefilledAmount: Money?)
}
