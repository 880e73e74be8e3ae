/*
 * Extends the profile workflow steps with one step that waits for profile details, so a caller
 * starting from the root item ends at the profile details item. create wires it to
 * ProfileSteps.create().
 */
package profiledetails

import profile.ProfileParentComponent as ProfileActionableItem
import profile.ProfileSteps
import androidx.compose.runtime.internal.StabilityInferred
import app.di4.SplashComponent as RootActionableItem
import app.steps.Steps
import profiledetails.ProfileDetailsComponent as ProfileDetailsActionableItem
import app.deeplink.BaseStateHolder as Workflow

@StabilityInferred(parameters = 0)
internal class ProfileDetailsWorkflow(private val profileWorkflow: ProfileSteps) : Workflow() {
    override fun getSteps(
        rootActionableItem: RootActionableItem
    ): Steps<Steps.NoValue, out ProfileDetailsActionableItem> {
        // The profile steps run first. Only when they yield the profile item does
        // awaitProfileDetails run, and its result becomes the item for the next step.
        return profileWorkflow
            .getSteps(rootActionableItem)
            .onStep { _, profileActionable: ProfileActionableItem -> profileActionable.awaitProfileDetails() }
    }

    companion object {
        fun create(): ProfileDetailsWorkflow {
            return ProfileDetailsWorkflow(ProfileSteps.create())
        }
    }
}
