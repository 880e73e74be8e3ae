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
        // fromCallable defers the work to subscription. A wallet that is not connected attaches the
        // Paytm connect screen and waits for it; the result is then replaced by the scope for the next step.
        return Single.fromCallable { paytmWallet.isConnected }
            .flatMap { connected ->
                if (connected) Single.just(Unit)
                else paymentFlowActionable.attachIxroTro().flatMap { it.awaitsPaytmConnected() }
            }
            .map { paymentFlowActionable }
            .toNoValueActionableStep()
    }

}
