package `in`.porter.kmputils.payments.vendors.dortarix

import `in`.porter.kmputils.payments.vendors.dortarix.entities.DortaRixPaymentResult

/**
 * What the DortaRix callback adapter tells the screen running a payment.
 */
interface DortaRixPaymentCallback {
    fun onPaymentResult(result: DortaRixPaymentResult)

    fun onCODRequested()

    fun hideLoader()
}
