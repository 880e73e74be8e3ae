package app.brivozo

import bottomnavigation.MenuAction
import com.zenrevan.android.customerapp.loggedin.LoggedInActions
import app.di.factories3.LoginStatusStreams
import app.di4.SplashComponent
import lambdagroups.CapturingStepFunction
import app.customer4.LoggedOutParentComponent
import steplambdas.IndexedStepFunction
import app.steps.ActionableItem
import app.steps.Steps
import app.deeplink.BaseStateHolder as Workflow

/**
 * Chain: config, then logged-in or logged-out, then either the customer check or the language
 * check, then the profile or booking flow.
 */
class BrivoZoWorkflow : Workflow() {
    /**
     * Main entry point to any deep-link workflow. Once we get the actionable item
     * we need to step on it waiting for some data to arrive.
     */
    override fun getSteps(rootActionableItem: SplashComponent): Steps<Steps.NoValue, out ActionableItem> =
        rootActionableItem
            .awaitsConfig()
            .onStep { _, configActionable: LoginStatusStreams -> attachLoggedInOrLoggedOut(configActionable) }

    /**
     * Logged-in or logged-out component created? Start attaching nested Rib Workflow.
     */
    private fun attachLoggedInOrLoggedOut(actionable: LoginStatusStreams) =
        actionable
            .awaitsLoggedOutOrLoggedIn()
            .onStep(AttachLoggedInOrLoggedOutStep(this, actionable))

    /**
     * Used when language selection cannot be shown. It uses MenuAction.Default, whereas the
     * profile path uses MenuAction.Workflow.
     */
    internal fun awaitsBookingFlowAttach(actionable: LoggedInActions) =
        actionable.awaitsBookingFlow(MenuAction.Default)

    /**
     * Step when we receive logged-out actionable and we need to wait for login/register flow.
     */
    internal fun awaitsLoginOrRegister(
        actionable: LoginStatusStreams,
        loggedOutActionable: LoggedOutParentComponent
    ) = loggedOutActionable.awaitsCustomerExists().onStep(CapturingStepFunction(22, this, actionable))

    /**
     * Step when we receive logged-in actionable: waits for the profile flow and steps through it.
     */
    internal fun awaitsProfile(actionable: LoggedInActions) =
        actionable.awaitsProfileFlow(MenuAction.Workflow)
            .onStep(IndexedStepFunction(9))
            .onStep(IndexedStepFunction(10))

    /**
     * Goes on to the profile flow when language selection can be shown, otherwise to the booking flow.
     */
    internal fun maybeAttachProfile(actionable: LoggedInActions) =
        actionable.canShowBrivoZo().onStep(CanShowLanguageSelectionStep(this))

    /**
     * Workflow factory.
     */
    companion object Factory {
        // The workflow has no fields, so every instance from this factory behaves the same.
        fun create(): BrivoZoWorkflow = BrivoZoWorkflow()
    }
}
