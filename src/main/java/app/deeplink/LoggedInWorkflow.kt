/*
 * Brings the app to its logged-in state and selects the home tab with the default menu action. The
 * inner onStep makes account history handling wait until that tab selection has finished, so the
 * history is handled on the home tab.
 */
package app.deeplink

import app.steps.ActionableItem
import app.steps.Steps
import app.di4.SplashComponent
import bottomnavigation.MenuAction
import loggedin.ConfigWorkflow
import app.tracking5.NavTab

class LoggedInWorkflow(
    private val loggedInWorkflow: ConfigWorkflow,
) : BaseStateHolder() {

    companion object Factory {
        fun create(): LoggedInWorkflow {
            return LoggedInWorkflow(
                loggedInWorkflow = ConfigWorkflow.FACTORY.create(),
            )
        }
    }

    override fun getSteps(rootActionableItem: SplashComponent): Steps<Steps.NoValue, out ActionableItem> {
        return (loggedInWorkflow.getSteps(rootActionableItem))
            .onStep { _, loggedInActionable ->
                loggedInActionable.initSelectedMenu(
                    NavTab.HOME,
                    MenuAction.Default
                ).onStep { _, _ ->
                    loggedInActionable.handleAccountHistory()
                }
            }
    }

}
