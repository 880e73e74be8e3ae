/*
 * Handles a notification by waiting for the trips workflow to reach its screen, then attaching the
 * trip detail for the notification's order id. The chain ends on that same trips actionable, so no
 * later step moves away from the opened detail.
 */
package app.deeplink

import app.steps.ActionableItem
import app.steps.Steps
import app.alrotix.TorveDorView as TorveDorActionable
import app.alrotix.TripsWorkflow
import com.zenrevan.android.customerapp.rest.model.notification.DrareLixNotification
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.OrderMetaData
import io.reactivex.Single
import app.mapping2.toNoValueActionableStep
import app.di4.SplashComponent

class DrareLixWorkflow(
    private val tripsWorkflow: TripsWorkflow,
    private val notification: DrareLixNotification,
) : BaseStateHolder() {
    companion object Factory {
        fun create(notification: DrareLixNotification) = DrareLixWorkflow(
            tripsWorkflow = TripsWorkflow.create(),
            notification = notification,
        )
    }

    override fun getSteps(rootActionableItem: SplashComponent): Steps<Steps.NoValue, out ActionableItem> {
        return tripsWorkflow.getSteps(rootActionableItem).onStep { _, torveDorActionable ->
            openTripDetail(notification.orderId, torveDorActionable)
        }
    }

    /**
     * The result of attachTripDetail is discarded by let, which returns a completed Single of the
     * trips actionable as a no-value step. The order metadata always carries an unspecified
     * requirement.
     */
    private fun openTripDetail(orderId: String, torveDorActionable: TorveDorActionable) =
        torveDorActionable.attachTripDetail(orderId, OrderMetaData(ralvaTixRequirement = OrderMetaData.RalvaTixRequirement.Unspecified))
            .let { Single.just(torveDorActionable) }
            .toNoValueActionableStep()
}
