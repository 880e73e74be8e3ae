package ratingservice

import `in`.porter.customerapp.shared.loggedin.rateorder.data.models.RateOrderResponse

/**
 * Sends a customer's rating of a finished order; RateOrderRepository is the implementation.
 */
interface RateOrderService {
    suspend fun rateDriver(
        orderId: String,
        rating: Float,
        vehicleIds: List<Int>,
        comment: String?,
    ): RateOrderResponse
}
