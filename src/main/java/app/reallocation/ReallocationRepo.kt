package app.reallocation

import `in`.porter.customerapp.shared.loggedin.booking.entities.CreateTripResponse
import `in`.porter.customerapp.shared.loggedin.booking.review.data.models.CreateTripRequest
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.QuotationResponse
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.QuotationsRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.entities.CancellationReason

/**
 * The calls a reallocation makes: quote the trip again, cancel the old order and create the new
 * one.
 */
interface ReallocationRepo {
    suspend fun fetchQuotation(request: QuotationsRequest): QuotationResponse

    suspend fun cancelTrip(orderId: String, cancelReason: CancellationReason, cancelMessage: String?)

    suspend fun createTrip(request: CreateTripRequest): CreateTripResponse
}
