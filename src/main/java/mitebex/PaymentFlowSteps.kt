/*
 * Extends the payment flow workflow's steps with three more: select the Paytm wallet, make sure it
 * is connected, then attach MiteBex. create wires this to a new PaymentFlowWorkflow.
 */
package mitebex

import app.deeplink.BaseStateHolder
import app.di4.SplashComponent
import io.reactivex.functions.BiFunction as BiFunction2
import app.mapping2.toNoValueActionableStep
import app.steps.ActionableItem
import app.steps.Steps
import paymentflow.PaymentFlowScope
import paymentflow.PaymentFlowWorkflow

class PaymentFlowSteps(private val paymentFlowWorkflow: PaymentFlowWorkflow) : BaseStateHolder() {

    /**
     * Runs the payment flow, handles its Paytm wallet and then attaches the Paytm profile.
     */
    override fun getSteps(rootActionableItem: SplashComponent): Steps<Steps.NoValue, out ActionableItem> {
        // Order matters: the wallet emitted by PaytmWalletSelector is what PaymentStepFunction
        // checks, and MiteBex is attached only after that step emits the scope.
        return paymentFlowWorkflow.getSteps(rootActionableItem)
            .onStep(PaytmWalletSelector)
            .onStep(PaymentStepFunction(this))
            .onStep(BiFunction2 { _: Steps.NoValue, paymentFlowActionable: PaymentFlowScope ->
                paymentFlowActionable.attachMiteBex().toNoValueActionableStep()
            })
    }

    companion object {
        fun create(): PaymentFlowSteps {
            return PaymentFlowSteps(PaymentFlowWorkflow.create())
        }
    }

}
