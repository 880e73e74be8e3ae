package com.zenrevan.android.customerapp.loggedin.review.detail

import arrow.core.Either
import com.zenrevan.android.customerapp.loggedin.review.NewOrder
import com.zenrevan.android.customerapp.loggedin.review.ReviewInterruption
import `in`.porter.customerapp.shared.loggedin.booking.entities.CreateTripResponse
import kotlinx.coroutines.launch

internal class AttemptBookingResultHandler(
  private val interactor: ReviewDetailInteractor,
  private val newOrder: NewOrder
) : (Either<ReviewInterruption, CreateTripResponse>) -> Unit {
  override fun invoke(outcome: Either<ReviewInterruption, CreateTripResponse>) {
    // Interruptions are handled at once; a created trip is handled in a new coroutine launched on
    // the interactor, so invoke returns without waiting.
    when (outcome) {
      is Either.Left -> interactor.handleInterruption(outcome.a)
      is Either.Right -> interactor.launch {
        interactor.handleBookingCompleted(newOrder, outcome.b)
      }
    }
  }
}
