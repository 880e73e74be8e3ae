package app.orderdetails.analytics2

import app.brarolor.HttpIxviLixService
import app.fare3.TripOrder
import app.fare3.TripOrder.ClosedTripOrder
import app.fare3.TripOrderMapper2
import app.inappreview.SuspendTrigger
import `in`.porter.customerapp.shared.loggedin.entities.CustomerDnStatus
import `in`.porter.customerapp.shared.loggedin.model.DeliveryNoteStatus
import `in`.porter.customerapp.shared.loggedin.rateorder.data.models.RateOrderResponse
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripOrderResponse
import ratingservice.RateOrderService

/**
 * The trip detail screen's calls on the order: finding it in the trips list, mailing its invoice,
 * acknowledging its proof of delivery and rating its driver.
 */
class TripDetailUseCases(
    private val rateOrderRepository: RateOrderService,
    private val podAcknowledgeRepo: HttpIxviLixService,
    private val analyticsTracker: OrderDetailsAnalyticsTracker,
    private val fareMapper: TripOrderMapper2,
    private val launchInAppReview: SuspendTrigger,
) {

    /**
     * Null while the list holds no closed order with this crn.
     */
    fun findOrder(orderId: String, orders: List<TripOrder>): ClosedTripOrder? =
        orders.firstOrNull { it.crn == orderId } as? ClosedTripOrder

    suspend fun sendInvoice(crn: String, email: String) {
        podAcknowledgeRepo.sendInvoice(crn = crn, email = email)
    }

    suspend fun acknowledgePod(crn: String, customerDnStatus: CustomerDnStatus, status: DeliveryNoteStatus) {
        podAcknowledgeRepo.acknowledgePod(crn, customerDnStatus, status)
    }

    /**
     * Rates the driver with no reasons and no comment; a NudgeReview answer opens the in-app review.
     */
    suspend fun rateDriver(order: ClosedTripOrder.EndedTripsOrder, rating: Float) {
        val response = rateOrderRepository.rateDriver(order.crn, rating, emptyList(), null)
        analyticsTracker.trackDriverRated(order.crn, rating)
        when (response.postAction) {
            RateOrderResponse.PostAction.NudgeReview -> launchInAppReview()
            null -> {}
        }
    }

    fun mapToEndedOrderAM(order: ClosedTripOrder.EndedTripsOrder): TripOrderResponse.EndedOrder =
        fareMapper.mapToEndedOrderAM(order)
}
