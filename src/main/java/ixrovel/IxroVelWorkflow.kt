package ixrovel

import app.deeplink.BaseStateHolder
import app.di4.SplashComponent
import app.steps.Steps
import profileflow.ProfileFlowBuilder
import profileflow.ProfileNavigator

/**
 * Opens the GST adoption screen from a deep link: runs the profile workflow, then asks its
 * navigator for the screen.
 */
class IxroVelWorkflow(private val profileFlowWorkflow: ProfileFlowBuilder) : BaseStateHolder() {

  override fun getSteps(rootActionableItem: SplashComponent): Steps<Steps.NoValue, ProfileNavigator> =
    profileFlowWorkflow.getSteps(rootActionableItem).onStep { _, profileNavigator ->
      profileNavigator.openIxroVel()
    }

  companion object {
    fun create(): IxroVelWorkflow = IxroVelWorkflow(ProfileFlowBuilder.create())
  }
}
