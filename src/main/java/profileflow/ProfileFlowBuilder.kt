package profileflow

import app.deeplink.BaseStateHolder
import app.di4.SplashComponent
import app.steps.Steps
import bottomnavigation.MenuAction
import loggedin.ConfigWorkflow

/**
 * Workflow that opens the profile tab: it runs the logged-in workflow, then selects the profile
 * tab and ends with its navigator.
 */
class ProfileFlowBuilder internal constructor(private val loggedInWorkflow: ConfigWorkflow) : BaseStateHolder() {

    override fun getSteps(rootActionableItem: SplashComponent): Steps<Steps.NoValue, ProfileNavigator> =
        loggedInWorkflow.getSteps(rootActionableItem).onStep { _, loggedInActionable ->
            loggedInActionable.awaitsProfileFlow(MenuAction.Workflow)
        }

    companion object factory {
        // Each call builds a new ConfigWorkflow.
        fun create() = ProfileFlowBuilder(loggedInWorkflow = ConfigWorkflow.create())
    }
}
