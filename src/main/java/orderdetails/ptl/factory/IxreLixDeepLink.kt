/*
 * Deep-link state that opens PTL order details for the CRN taken from the request's crn query
 * parameter. create returns null when that parameter is missing. Otherwise getSteps runs the trips
 * workflow's steps and then attaches order details for that CRN.
 */
package orderdetails.ptl.factory

import android.net.Uri
import app.deeplink.BaseStateHolder
import app.di4.SplashComponent
import app.mapping2.toNoValueActionableStep
import app.steps.ActionableItem
import app.steps.Steps
import app.alrotix.TripsWorkflow
import io.reactivex.Single

internal class IxreLixDeepLink private constructor(
  private val crn: String,
  private val tripsWorkFlow: TripsWorkflow,
) : BaseStateHolder() {

  companion object {
    fun create(request: Uri): IxreLixDeepLink? {
      val crn = request.getQueryParameter("crn")
      return crn?.let { IxreLixDeepLink(crn, TripsWorkflow.create()) }
    }
  }

  override fun getSteps(rootActionableItem: SplashComponent): Steps<Steps.NoValue, out ActionableItem> {
    return tripsWorkFlow.getSteps(rootActionableItem).onStep { _, torveDorActionable ->
      torveDorActionable.attachIxreLix(crn)
      Single.just(torveDorActionable)
        .toNoValueActionableStep()
    }
  }
}
