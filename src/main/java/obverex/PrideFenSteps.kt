/*
 * Deep-link state holder that opens PrideFen history. It runs the payment flow workflow's steps
 * from the root item, then calls openPrideFenHistory on the resulting payment flow scope.
 */
package obverex

import app.deeplink.BaseStateHolder
import app.di4.SplashComponent as SplashActionableItem
import app.steps.ActionableItem
import app.steps.Steps
import io.reactivex.functions.BiFunction
import paymentflow.PaymentFlowScope
import paymentflow.PaymentFlowWorkflow

class PrideFenSteps(
    private val paymentFlowWorkflow: PaymentFlowWorkflow
) : BaseStateHolder() {
    override fun getSteps(rootActionableItem: SplashActionableItem): Steps<Steps.NoValue, out ActionableItem> {
        return paymentFlowWorkflow.getSteps(rootActionableItem).onStep(
            BiFunction<Steps.NoValue, PaymentFlowScope, Steps<Steps.NoValue, PaymentFlowScope>> { _, paymentFlowActionable ->
                paymentFlowActionable.openPrideFenHistory()
            }
        )
    }

    companion object {
        fun create(): PrideFenSteps {
            return PrideFenSteps(
                paymentFlowWorkflow = PaymentFlowWorkflow.create()
            )
        }
    }
}
