package profiledetails

import androidx.compose.runtime.internal.StabilityInferred
import core.RootActionableItem
import app.steps.Steps
import workflow.Workflow

@StabilityInferred(parameters = 0)
internal class VerifyEmailWorkflow(
    private val profileDetailsWorkflow: ProfileDetailsWorkflow
) : Workflow() {
    /**
     * Reuses the whole profile-details path and adds one last step that expands the view details.
     * The order is profile, then details, then expand.
     */
    override fun getSteps(rootActionableItem: RootActionableItem):
        Steps<Steps.NoValue, out ProfileDetailsActionableItem> = profileDetailsWorkflow
        .getSteps(rootActionableItem)
        .onStep { _, profileDetailsActionable: ProfileDetailsActionableItem ->
            profileDetailsActionable.expandViewDetails()
        }

    companion object {
        fun create(): VerifyEmailWorkflow {
            return VerifyEmailWorkflow(
                ProfileDetailsWorkflow.create()
            )
        }
    }
}
