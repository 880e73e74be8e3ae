package profiledetails

import profile.ProfileActionableItem
import profile.ProfileSteps
import androidx.compose.runtime.internal.StabilityInferred
import core.RootActionableItem
import app.steps.Steps
import workflow.Workflow

@StabilityInferred(parameters = 0)
internal class ProfileDetailsWorkflow(private val profileWorkflow: ProfileSteps) : Workflow() {
    /**
     * Runs the profile steps first, then waits on the profile item for its details screen. Only
     * then does this workflow yield a ProfileDetailsActionableItem.
     */
    override fun getSteps(
        rootActionableItem: RootActionableItem
    ): Steps<Steps.NoValue, out ProfileDetailsActionableItem> {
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
