package app.payment5

import app.ui.res.Money

/**
 * Records which payment method is selected and how Paytm is linked. A balance exists only in the
 * Connected case.
 */
data class PaymentMethodState(
    val selectedPaymentMethod: PaymentMethod,
    val paytmState: PaytmState,
) {

    enum class PaymentMethod {
        Paytm,
        Card
    }

    sealed class PaytmState {
        object Disconnected : PaytmState()

        object Failed : PaytmState()

        data class Connected(
            val balance: Money
        ) : PaytmState()
    }
}
