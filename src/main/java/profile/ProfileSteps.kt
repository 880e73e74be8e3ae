/*
 * Deep-link state holder that leads to the profile screen. It runs the profile flow's steps from
 * the splash root, then waits on awaitProfile and yields the profile as the next actionable item.
 */
package profile

import app.deeplink.BaseStateHolder
import app.di4.SplashComponent
import app.steps.Steps
import profile.ProfileParentComponent as ProfileActionableItem
import profileflow.ProfileFlowBuilder

class ProfileSteps(private val profileFlowWorkflow: ProfileFlowBuilder) : BaseStateHolder() {

    companion object {
        fun create(): ProfileSteps {
            return ProfileSteps(ProfileFlowBuilder.create())
        }
    }

    override fun getSteps(rootActionableItem: SplashComponent): Steps<Steps.NoValue, out ProfileActionableItem> {
        return profileFlowWorkflow.getSteps(rootActionableItem).onStep { _, profileFlowActionable ->
            profileFlowActionable.awaitProfile()
        }
    }
}
