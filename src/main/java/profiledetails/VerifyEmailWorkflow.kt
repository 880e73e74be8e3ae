/*
 * Builds on ProfileDetailsWorkflow by adding a step that expands the view details once the profile
 * details item is reached. create chains it through ProfileDetailsWorkflow.create, which in turn
 * uses ProfileSteps.create.
 */
package profiledetails

import androidx.compose.runtime.internal.StabilityInferred
import app.di4.SplashComponent as RootActionableItem
import app.steps.Steps
import profiledetails.ProfileDetailsComponent as ProfileDetailsActionableItem
import app.deeplink.BaseStateHolder as Workflow

@StabilityInferred(parameters = 0)
internal class VerifyEmailWorkflow(
    private val profileDetailsWorkflow: ProfileDetailsWorkflow
) : Workflow() {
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
