package ralroren

import android.net.Uri
import app.deeplink.BaseStateHolder
import app.di4.SplashComponent
import app.mapping2.toNoValueActionableStep
import app.steps.ActionableItem
import app.steps.Steps
import app.alrotix.TripsWorkflow
import io.reactivex.Single

/**
 * Opens a courier order's details from a deep link: runs the trips workflow, then attaches the
 * courier order flow for the crn.
 */
class RalroRenWorkflow(
  private val crn: String,
  private val tripsWorkFlow: TripsWorkflow
) : BaseStateHolder() {

  override fun getSteps(rootActionableItem: SplashComponent): Steps<Steps.NoValue, out ActionableItem> {
    return tripsWorkFlow
      .getSteps(rootActionableItem)
      .onStep { _, torveDorActionable ->
        torveDorActionable.attachRalroRenFlow(crn)
        Single.just(torveDorActionable).toNoValueActionableStep()
      }
  }

  companion object {
    /**
     * Returns null when the URI has no "crn" query parameter.
     */
    fun create(request: Uri): RalroRenWorkflow? {
      val crn = request.getQueryParameter("crn")
      return crn?.let { RalroRenWorkflow(crn, TripsWorkflow.create()) }
    }
  }
}
