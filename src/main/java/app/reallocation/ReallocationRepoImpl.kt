/*
 * Implements ReallocationRepo by passing quotation, cancellation and trip-creation calls to three
 * separate services, each wrapped in callWithRetry with an argument of 1. The methods share no
 * state, so they can be called in any order.
 */
package app.reallocation

import app.trip.TripCanceller
import createtrip.CreateTripService
import `in`.porter.customerapp.shared.loggedin.booking.entities.CreateTripResponse
import `in`.porter.customerapp.shared.loggedin.booking.review.data.models.CreateTripRequest
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.QuotationResponse
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.QuotationsRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.entities.CancellationReason
import network3.callWithRetry
import quotation.QuotationService2

internal class ReallocationRepoImpl(
    private val quotationsService: QuotationService2,
    private val cancelTripService: TripCanceller,
    private val createTripService: CreateTripService,
) : ReallocationRepo {


    override suspend fun fetchQuotation(request: QuotationsRequest): QuotationResponse {
        return callWithRetry(1) {
            quotationsService.fetchQuotation(request)
        }
    }

    /**
     * cancelMessage may be null and is passed unchanged as the message argument. The canceller's
     * result is discarded, so this returns Unit.
     */
    override suspend fun cancelTrip(
        orderId: String,
        cancelReason: CancellationReason,
        cancelMessage: String?,
    ) {
        callWithRetry(1) {
            cancelTripService.cancelTrip(
                orderId = orderId,
                cancellationReason = cancelReason,
                message = cancelMessage
            )
        }
    }

    /**
     * Returns whatever CreateTripResponse comes back through callWithRetry; the request is
     * forwarded unchanged.
     */
    override suspend fun createTrip(request: CreateTripRequest): CreateTripResponse {
        return callWithRetry(1) {
            createTripService.createTrip(request)
        }
    }
}
