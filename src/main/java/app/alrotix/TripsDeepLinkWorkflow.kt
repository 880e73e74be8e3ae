/*
 * Turns a deep link route into a chain of steps. First come the trips workflow's own steps, then
 * an order refresh chosen by the route, then a requirement notification on the same TorveDor view.
 * The factory builds the route either from a Uri's query parameters or from a notification's order
 * id.
 */
package app.alrotix

import app.deeplink.BaseStateHolder
import app.di4.SplashComponent
import optional.OptionalValue
import app.steps.ActionableItem
import app.steps.Steps
import app.fare3.TripOrder
import com.zenrevan.android.customerapp.rest.model.notification.OrderNotification
import io.reactivex.Single
import app.alrotix.TorveDorView as TorveDorActionable

/*
 * TripsDeepLinkWorkflow opens the trips flow for a deep link route and refreshes the linked order.
 * */
open class TripsDeepLinkWorkflow(
    private val tripsDeepLinkRoute: DeepLinkRoute,
    private val tripsWorkflow: TripsWorkflow
) : BaseStateHolder() {

    /**
     * The two onStep stages run in this order after the trips workflow's steps. Each one ignores
     * the previous value and acts on the TorveDor view it is given.
     */
    override fun getSteps(rootActionableItem: SplashComponent): Steps<Steps.NoValue, out ActionableItem> {
        return tripsWorkflow
            .getSteps(rootActionableItem)
            .onStep { _, torveDorActionable: TorveDorActionable ->
                fetchOrder(torveDorActionable)
            }
            .onStep { _, torveDorActionable: TorveDorActionable ->
                torveDorActionable.notifyRequirementUiThenNothing(getRequirementId())
            }
    }

    /**
     * The route picks the refresh call. The when is exhaustive over the sealed class, so any new
     * route type must be handled here. EmptyRoute makes no view call and yields an empty
     * OptionalValue.
     */
    private fun fetchOrder(torveDorActionable: TorveDorActionable): Steps<OptionalValue<TripOrder>, TorveDorActionable> {
        val order: Single<OptionalValue<TripOrder>> = when (tripsDeepLinkRoute) {
            is DeepLinkRoute.CrnRoute -> torveDorActionable.refreshOrder(tripsDeepLinkRoute.crn)
            is DeepLinkRoute.OrderRoute -> torveDorActionable.refreshDraftOrder(tripsDeepLinkRoute.orderId)
            is DeepLinkRoute.EmptyRoute -> Single.just(OptionalValue.empty())
        }
        // RxJava skips the mapper when the refresh Single fails, so setDeepLinkPendingRequirements
        // sees only successful results, including empty ones.
        val orderStep = order.map(torveDorActionable::setDeepLinkPendingRequirements)
        return Steps.from(orderStep)
    }

    /**
     * Looks up requirement_id in the route's query parameters. It is null when the key is absent,
     * for EmptyRoute, and for notification routes, whose params are empty.
     */
    fun getRequirementId(): String? =
        when (tripsDeepLinkRoute) {
            is DeepLinkRoute.CrnRoute -> tripsDeepLinkRoute.params["requirement_id"]
            is DeepLinkRoute.OrderRoute -> tripsDeepLinkRoute.params["requirement_id"]
            is DeepLinkRoute.EmptyRoute -> null
        }

    companion object WorkflowFactory {
        fun create(request: DeepLinkRequest): TripsDeepLinkWorkflow? {
            return when (request) {
                is DeepLinkRequest.CrnRequest -> {
                    // A missing crn parameter means no workflow is returned. Example:
                    // ?crn=AB12&requirement_id=7 gives crn AB12 and params holding both keys, so
                    // getRequirementId returns 7.
                    request.uri.getQueryParameter("crn")?.let {
                        TripsDeepLinkWorkflow(
                            tripsDeepLinkRoute = DeepLinkRoute.CrnRoute(
                                crn = it,
                                params = request.uri.queryParameterNames.associateWith { request.uri.getQueryParameter(it).toString() }
                            ),
                            tripsWorkflow = TripsWorkflow.create()
                        )
                    }
                }
                is DeepLinkRequest.OrderIdRequest -> {
                    // The same rule as for crn applies: without order_id there is no workflow, and
                    // with it fetchOrder uses refreshDraftOrder.
                    request.uri.getQueryParameter("order_id")?.let {
                        TripsDeepLinkWorkflow(
                            tripsDeepLinkRoute = DeepLinkRoute.OrderRoute(
                                orderId = it,
                                params = request.uri.queryParameterNames.associateWith { request.uri.getQueryParameter(it).toString() }
                            ),
                            tripsWorkflow = TripsWorkflow.create()
                        )
                    }
                }
                is DeepLinkRequest.EmptyRequest -> TripsDeepLinkWorkflow(
                    tripsDeepLinkRoute = DeepLinkRoute.EmptyRoute,
                    tripsWorkflow = TripsWorkflow.create()
                )
            }
        }

        /**
         * The notification's orderId goes into a CRN route, so fetchOrder calls refreshOrder
         * rather than refreshDraftOrder.
         */
        fun create(notification: OrderNotification): TripsDeepLinkWorkflow {
            return TripsDeepLinkWorkflow(
                tripsDeepLinkRoute = DeepLinkRoute.CrnRoute(
                    crn = notification.orderId
                ),
                tripsWorkflow = TripsWorkflow.create()
            )
        }
    }
}
