/*
 * Defines the steps that lead to the rewards web view. It takes the logged-in workflow's steps
 * from the root and chains one more step, asking the logged-in actionable to await the rewards
 * flow, which yields the rewards web view subcomponent.
 */
package rewards.webview.flow

import app.deeplink.BaseStateHolder
import app.di4.SplashComponent
import app.steps.Steps
import bottomnavigation.MenuAction
import com.zenrevan.android.customerapp.loggedin.LoggedInActions
import loggedin.ConfigWorkflow
import io.reactivex.functions.BiFunction

class RewardsWorkflowSteps(private val loggedInWorkflow: ConfigWorkflow) :
    BaseStateHolder() {
    override fun getSteps(
        rootActionableItem: SplashComponent
    ): Steps<Steps.NoValue, out RewardsWebViewSubcomponent> =
        loggedInWorkflow.getSteps(rootActionableItem).onStep(
            RewardsStepMapper
        )

    companion object Factory {
        // The default factory, which builds the steps on a new ConfigWorkflow.
        fun create() = RewardsWorkflowSteps(loggedInWorkflow = ConfigWorkflow.create())
    }

    /**
     * The first argument carries no value and is ignored. MenuAction.Workflow is always used as
     * the menu action.
     */
    object RewardsStepMapper :
        BiFunction<Steps.NoValue, LoggedInActions, Steps<Steps.NoValue, RewardsWebViewSubcomponent>> {
        override fun apply(
            unused: Steps.NoValue, loggedInActionable: LoggedInActions
        ): Steps<Steps.NoValue, RewardsWebViewSubcomponent> =
            loggedInActionable.awaitsRewardFlow(MenuAction.Workflow)
    }
}
