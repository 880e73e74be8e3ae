/*
 * Builds the logged-in step chain in a fixed order: the config workflow's steps run first, then
 * the menu item is set up, then the result is combined with the holder's state.
 */
package loggedin

import app.deeplink.BaseStateHolder
import app.di4.SplashComponent
import app.steps.ActionableItem
import app.steps.Steps
import app.steps.Steps.NoValue

class LoggedInWorkflow(
  private val loggedInWorkflow: ConfigWorkflow
) : BaseStateHolder() {

  override fun getSteps(rootActionableItem: SplashComponent): Steps<NoValue, out ActionableItem> {
    return loggedInWorkflow
      .getSteps(rootActionableItem)
      .onStep(LoggedInMenuItemMapper)
      .onStep(combineWithState())
  }

  companion object {
    /**
     * Each call wires in a new ConfigWorkflow.
     */
    fun create(): LoggedInWorkflow {
      return LoggedInWorkflow(ConfigWorkflow.create())
    }
  }
}
