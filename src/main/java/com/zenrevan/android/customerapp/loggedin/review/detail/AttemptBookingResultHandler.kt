/*
 * Routes the result of a booking attempt to ReviewDetailInteractor. An interruption is handed over
 * at once. A created trip goes to completion handling together with the booking summary fixed at
 * construction.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import app.fileshare.result.Either2 as Either
import com.zenrevan.android.customerapp.loggedin.review.BookingSummary as NewOrder
import com.zenrevan.android.customerapp.loggedin.review.ReviewState as ReviewInterruption
import `in`.porter.customerapp.shared.loggedin.booking.entities.CreateTripResponse
import kotlinx.coroutines.launch

internal class AttemptBookingResultHandler(
  private val interactor: ReviewDetailInteractor,
  private val newOrder: NewOrder
) : (Either<ReviewInterruption, CreateTripResponse>) -> Unit {
  override fun invoke(outcome: Either<ReviewInterruption, CreateTripResponse>) {
    when (outcome) {
      is Either.Left -> interactor.handleBookingInterruption(outcome.a)
      is Either.Right -> interactor.launch {
        interactor.handleBookingCompleted(newOrder, outcome.b)
      }
    }
  }
}
