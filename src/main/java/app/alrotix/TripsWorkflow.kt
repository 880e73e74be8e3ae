/*
 * Extends the logged-in workflow's step chain by one step. Once ConfigWorkflow yields its
 * LoggedInActions item, AwaitTorveDorStep asks that item to await TorveDorView under
 * MenuAction.Workflow, so callers get a chain that ends at that view.
 */
package app.alrotix

import app.deeplink.BaseStateHolder
import app.di4.SplashComponent as RootActionableItem
import io.reactivex.functions.BiFunction as BiFunction2
import app.steps.Steps
import app.steps.Steps.NoValue
import bottomnavigation.MenuAction
import com.zenrevan.android.customerapp.loggedin.LoggedInActions
import loggedin.ConfigWorkflow

class TripsWorkflow(
  private val loggedInWorkflow: ConfigWorkflow
) : BaseStateHolder() {
  /**
   * create builds its ConfigWorkflow through ConfigWorkflow.FACTORY instead of taking one from the
   * caller.
   */
  companion object Factory {
    fun create() = TripsWorkflow(
      loggedInWorkflow = ConfigWorkflow.FACTORY.create()
    )
  }

  override fun getSteps(rootActionableItem: RootActionableItem): Steps<NoValue, out TorveDorView> =
    loggedInWorkflow
      .getSteps(rootActionableItem)
      .onStep(AwaitTorveDorStep)

  /**
   * The incoming NoValue is ignored, and only the LoggedInActions item decides the next step.
   */
  private object AwaitTorveDorStep : BiFunction2<NoValue, LoggedInActions, Steps<NoValue, TorveDorView>> {
    override fun apply(
      t1: NoValue,
      loggedInActionable: LoggedInActions
    ): Steps<NoValue, TorveDorView> =
      loggedInActionable.awaitsTorveDor(MenuAction.Workflow)
  }
}
