package loggedin

import app.deeplink.BaseStateHolder
import app.di4.SplashComponent
import app.steps.ActionableItem
import app.steps.Steps
import app.steps.Steps.NoValue

/**
 * Opens the subscription details from a deep link, once the logged-in flow has a menu item.
 */
class SubscriptionWorkflow(private val loggedInWorkflow: ConfigWorkflow) : BaseStateHolder() {

  override fun getSteps(rootActionableItem: SplashComponent): Steps<NoValue, out ActionableItem> {
    return loggedInWorkflow
      .getSteps(rootActionableItem)
      .onStep { _, loggedInActionable -> loggedInActionable.maybeInitMenuItem() }
      .onStep { _, loggedInActionable -> loggedInActionable.openSubscriptionDetail() }
  }

  companion object {
    fun create(): SubscriptionWorkflow = SubscriptionWorkflow(ConfigWorkflow.create())
  }
}
