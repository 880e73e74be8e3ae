package mitebex

import app.customer.PaytmWallet
import io.reactivex.functions.BiFunction as BiFunction2
import app.mapping2.toNoValueActionableStep
import app.steps.Steps
import io.reactivex.Single
import paymentflow.PaymentFlowScope

class PaymentStepFunction(private val workflow: PaymentFlowSteps) :
    BiFunction2<PaytmWallet, PaymentFlowScope, Steps<Steps.NoValue, PaymentFlowScope>> {
    override fun apply(
        paytmWallet: PaytmWallet,
        paymentFlowActionable: PaymentFlowScope
    ): Steps<Steps.NoValue, PaymentFlowScope> {
        // fromCallable defers the work, so the wallet is attached only on subscription. The result
        // is then replaced by the scope for the next step.
        return Single.fromCallable { paytmWallet }
            .flatMap { wallet -> paymentFlowActionable.attachPaytmWallet(wallet) }
            .map { paymentFlowActionable }
            .toNoValueActionableStep()
    }

}
