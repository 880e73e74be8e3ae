/*
 * Defines the deep-link steps that, starting from the splash root, run the profile flow and then
 * open refer and earn; create() builds them with a new ProfileFlowBuilder.
 */
package referandearn

import app.deeplink.BaseStateHolder
import app.di4.SplashComponent
import app.mapping2.mapActionable
import app.steps.ActionableItem
import app.steps.Steps
import profileflow.ProfileFlowBuilder
import profileflow.ProfileNavigator

class ProfileFlowSteps(
  private val profileFlowWorkflow: ProfileFlowBuilder
) : BaseStateHolder() {

  companion object {
    fun create(): ProfileFlowSteps {
      return ProfileFlowSteps(
        profileFlowWorkflow = ProfileFlowBuilder.create()
      )
    }
  }

  /**
   * First runs the profile flow. It then waits on awaitProfile from the navigator, and finally
   * opens refer and earn.
   */
  override fun getSteps(rootActionableItem: SplashComponent): Steps<Steps.NoValue, out ActionableItem> {

    // mapActionable keeps the same navigator as the actionable for the next step, which is why the
    // second onStep can call openReferAndEarn on it.
    val steps = profileFlowWorkflow
      .getSteps(rootActionableItem)
      .onStep { _: Steps.NoValue, profileFlowActionable: ProfileNavigator ->
        profileFlowActionable.awaitProfile().mapActionable(profileFlowActionable)
      }
      .onStep { _, profileNavigator -> profileNavigator.openReferAndEarn() }

    return steps
  }
}
