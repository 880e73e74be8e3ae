/*
 * Places a trip booking from a review summary. It first records a booking-attempt analytics event.
 * It then calls the booking service to create the trip and wraps the response as the right-hand
 * side of a two-way result, handed back as a computation single.
 */
package com.zenrevan.android.customerapp.loggedin.review

import app.customerprofile.TaxDocumentRefresher
import app.fileshare.result.Either2 as Transition
import app.review.analytics.BookingAnalytics
import app.rx.callable.ComputationSingle
import app.rx.callable.asComputationSingle
import `in`.porter.customerapp.shared.loggedin.booking.entities.CreateTripResponse
import io.reactivex.Single

class BookingAttemptor(
    private val paymentUseCases: PaymentModeUseCases,
    private val bookingService: ReviewApi,
    private val analytics: BookingAnalytics,
    private val customerProfileRepo: TaxDocumentRefresher
) {

  fun attemptBooking(
      order: BookingSummary,
      tipAmount: Int?
  ): ComputationSingle<Transition<ReviewState, CreateTripResponse>> {
    val trackOrder: (BookingSummary) -> BookingSummary = { summary ->
      analytics.trackBookingAttempt(summary)
      summary
    }
    val placeOrder: (BookingSummary) -> Single<Transition<ReviewState, CreateTripResponse>> = { summary ->
      bookingService.createTrip(summary).map { Transition.Right<ReviewState, CreateTripResponse>(it) }
    }

    // Tracking sits in map before flatMap, so the attempt is recorded before createTrip is called.
    // A createTrip error reaches the subscriber as the single's error.
    return Single.just(order)
        .map(trackOrder)
        .flatMap(placeOrder)
        .asComputationSingle()
  }
}
