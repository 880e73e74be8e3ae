/*
 * Holds the current payment availability in a state flow, starting as unavailable. Reads return
 * the latest value, and each update replaces it.
 */
package app.payment

import app.payments.PaymentAvailability
import app.ui.res.newMutableStateFlow
import kotlinx.coroutines.flow.MutableStateFlow

class PaymentAvailabilityStore : MutableWalletState {
    private val availability: MutableStateFlow<PaymentAvailability> = newMutableStateFlow(PaymentAvailability(false))

    override fun getValue(): PaymentAvailability = availability.value

    override fun update(paymentAvailability: PaymentAvailability) {
        availability.tryEmit(paymentAvailability)
    }
}
