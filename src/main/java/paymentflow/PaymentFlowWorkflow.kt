package paymentflow

import app.deeplink.BaseStateHolder
import app.di4.SplashComponent
import app.steps.Steps
import bottomnavigation.MenuAction
import loggedin.ConfigWorkflow

/**
 * Workflow that opens the payment tab: it runs the logged-in workflow, then selects the payment
 * tab and ends with its scope.
 */
class PaymentFlowWorkflow(private val loggedInWorkflow: ConfigWorkflow) : BaseStateHolder() {

    override fun getSteps(rootActionableItem: SplashComponent): Steps<Steps.NoValue, PaymentFlowScope> =
        loggedInWorkflow.getSteps(rootActionableItem).onStep { _, loggedInActionable ->
            loggedInActionable.awaitsPaymentFlow(MenuAction.Workflow)
        }

    companion object {
        fun create(): PaymentFlowWorkflow = PaymentFlowWorkflow(ConfigWorkflow.create())
    }
}
