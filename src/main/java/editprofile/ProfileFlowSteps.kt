/*
 * Defines a path of steps that opens the edit profile screen: it runs the profile workflow's steps
 * from the splash component, waits for the profile, then calls openEditProfile. create builds the
 * workflow through ProfileFlowBuilder.create.
 */
package editprofile

import app.deeplink.BaseStateHolder
import app.di4.SplashComponent
import app.mapping2.mapActionable
import io.reactivex.functions.BiFunction as BiFunction2
import app.steps.ActionableItem
import app.steps.Steps
import profileflow.ProfileFlowBuilder
import profileflow.ProfileNavigator

class ProfileFlowSteps(private val profileFlowWorkflow: ProfileFlowBuilder) : BaseStateHolder() {
  /**
   * Chains the profile workflow's steps, then ProfileActionableMapper. A final step opens the edit
   * profile screen.
   */
  override fun getSteps(rootActionableItem: SplashComponent): Steps<Steps.NoValue, out ActionableItem> {
    return profileFlowWorkflow.getSteps(rootActionableItem)
      .onStep(ProfileActionableMapper)
      .onStep { _, profileNavigator ->
        profileNavigator.openEditProfile()
      }
  }

  companion object {
    fun create(): ProfileFlowSteps {
      val workflow = ProfileFlowBuilder.create()
      return ProfileFlowSteps(workflow)
    }
  }

  /**
   * Ignores the incoming NoValue and waits on awaitProfile, then maps that result so the next step
   * receives the same ProfileNavigator it was given.
   */
  private object ProfileActionableMapper : BiFunction2<Steps.NoValue, ProfileNavigator,
    Steps<Steps.NoValue, ProfileNavigator>> {
    override fun apply(
      noValue: Steps.NoValue, profileFlowActionable: ProfileNavigator
    ): Steps<Steps.NoValue, ProfileNavigator> {
      return profileFlowActionable.awaitProfile().mapActionable(profileFlowActionable)
    }
  }
}
