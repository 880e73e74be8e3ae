/*
 * Runs the trips chain up to TorveDorView, then attaches an update-order bottom sheet to that
 * view. The sheet is built from the notification's order id, persona, flow UUID and location
 * details, with the location details mapped through toMP(). The notification is held for the
 * workflow's lifetime, and its fields are read when the last step runs, not at construction.
 */
package app.alrotix

import app.consent2.UpdateOrderEldeNoParams
import app.deeplink.BaseStateHolder
import app.di4.SplashComponent as RootActionableItem
import io.reactivex.functions.BiFunction as BiFunction2
import app.mapping2.toNoValueActionableStep
import app.steps.ActionableItem
import app.steps.Steps
import app.steps.Steps.NoValue
import com.zenrevan.android.customerapp.rest.model.notification.UpdateOrderEldeNoNotification
import com.zenrevan.android.customerapp.rest.model.notification.toMP
import io.reactivex.Single

class UpdateOrderEldeNoWorkflow(
  private val tripsWorkflow: TripsWorkflow,
  val notification: UpdateOrderEldeNoNotification
) : BaseStateHolder() {
  companion object Factory {
    /**
     * Each create call builds a new TripsWorkflow through its Factory, so the caller supplies only
     * the notification.
     */
    fun create(notification: UpdateOrderEldeNoNotification) = UpdateOrderEldeNoWorkflow(
      tripsWorkflow = TripsWorkflow.Factory.create(),
      notification = notification
    )
  }

  /**
   * The NoValue argument is discarded. The TorveDorView produced by the trips chain is the item
   * the bottom sheet is attached to.
   */
  override fun getSteps(rootActionableItem: RootActionableItem): Steps<NoValue, out ActionableItem> =
    tripsWorkflow
      .getSteps(rootActionableItem)
      .onStep(BiFunction2 { _, torveDorActionable ->
        attachUpdateOrderEldeNoBottomSheet(torveDorActionable)
      })

  /**
   * The value returned by attachUpdateOrderEldeNo is not passed on. The step always
   * yields the same torveDorActionable, wrapped as a NoValue step.
   */
  private fun attachUpdateOrderEldeNoBottomSheet(
    torveDorActionable: TorveDorView
  ): Steps<NoValue, TorveDorView> =
    torveDorActionable.attachUpdateOrderEldeNo(
      UpdateOrderEldeNoParams(
        orderId = notification.orderId,
        locationDetails = notification.locationDetails.toMP(),
        userPersona = notification.userPersona,
        flowUUID = notification.flowUUID
      )
    )
      .let { Single.just(torveDorActionable) }
      .toNoValueActionableStep()
}
