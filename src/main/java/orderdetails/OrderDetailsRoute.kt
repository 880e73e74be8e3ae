/*
 * Deep-link route that opens the details of one order. It runs the trips workflow's steps, then
 * attaches order details for the crn to the actionable item those steps reach. The Factory builds
 * the route from a link.
 */
package orderdetails

import android.net.Uri
import app.deeplink.BaseStateHolder
import app.di4.SplashComponent
import app.mapping2.toNoValueActionableStep
import app.steps.ActionableItem
import app.steps.Steps
import app.alrotix.TripsWorkflow
import io.reactivex.Single

class OrderDetailsRoute(
  private val crn: String,
  private val tripsWorkFlow: TripsWorkflow
) : BaseStateHolder() {

  override fun getSteps(rootActionableItem: SplashComponent): Steps<Steps.NoValue, out ActionableItem> {
    return tripsWorkFlow
      .getSteps(rootActionableItem)
      .onStep { _, torveDorActionable ->
        torveDorActionable.attachPnmOrderDetails(crn)
        return@onStep Single.just(torveDorActionable).toNoValueActionableStep()
      }
  }

  companion object Factory {
    fun create(request: Uri): OrderDetailsRoute? {
      val crn = request.getQueryParameter("crn")
      // A link without a crn query parameter gives null, so no route is made; crn=X gives a route
      // for X.
      return crn?.let { OrderDetailsRoute(crn, TripsWorkflow.create()) }
    }
  }
}
