package app.brivozo

import bottomnavigation.MenuAction
import com.zenrevan.android.customerapp.loggedin.LoggedInActions
import app.di.factories3.LoginStatusStreams
import app.di4.SplashComponent
import app.customer4.LoggedOutParentComponent
import app.mapping2.mapActionable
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
            .onStep { noValue, item: ActionableItem -> AttachLoggedInOrLoggedOutStep(this, actionable).apply(noValue, item) as Steps<Steps.NoValue, ActionableItem> }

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
    ) = loggedOutActionable.awaitsCustomerExists()
        .onStep { _, _ -> actionable.awaitsLoggedIn().onStep { _, loggedInActionable -> awaitsBookingFlowAttach(loggedInActionable) } }

    /**
     * Step when we receive logged-in actionable: waits for the profile flow and steps through it.
     */
    internal fun awaitsProfile(actionable: LoggedInActions) =
        actionable.awaitsProfileFlow(MenuAction.Workflow)
            .onStep { _, profileNavigator -> profileNavigator.awaitProfile().mapActionable(profileNavigator) }
            .onStep { _, profileNavigator -> profileNavigator.requestBrivoZo() }

    /**
     * Goes on to the profile flow when language selection can be shown, otherwise to the booking flow.
     */
    internal fun maybeAttachProfile(actionable: LoggedInActions) =
        actionable.canShowBrivoZo().onStep { canShow, loggedInActionable ->
            CanShowLanguageSelectionStep(this).apply(canShow, loggedInActionable) as Steps<Steps.NoValue, ActionableItem>
        }

    /**
     * Workflow factory.
     */
    companion object Factory {
        // The workflow has no fields, so every instance from this factory behaves the same.
        fun create(): BrivoZoWorkflow = BrivoZoWorkflow()
    }
}
