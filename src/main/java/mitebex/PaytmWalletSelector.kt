/*
 * Moves the chain from the payment flow scope to its Paytm wallet, so the next step in
 * PaymentFlowSteps receives the wallet.
 */
package mitebex

import app.customer.PaytmWallet
import io.reactivex.functions.BiFunction as BiFunction2
import app.steps.Steps
import paymentflow.PaymentFlowScope

/**
 * Maps [PaymentFlowScope] to [app.customer.PaytmWallet]
 */
object PaytmWalletSelector : BiFunction2<Steps.NoValue, PaymentFlowScope, Steps<PaytmWallet, PaymentFlowScope>> {
    /**
     * The incoming NoValue is ignored.
     */
    override fun apply(actionable: Steps.NoValue, paymentFlowActionable: PaymentFlowScope): Steps<PaytmWallet, PaymentFlowScope> {
        return paymentFlowActionable.paytmWallet
    }

}
