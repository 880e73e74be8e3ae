/*
 * Makes the same router call as the general review attach, but accepts only on-demand review
 * requests and suspends until the result completes.
 */
package app.bookingflow

import com.zenrevan.android.customerapp.loggedin.booking.bookingflow.BookingFlowInteractor
import com.zenrevan.android.customerapp.loggedin.review.ReviewRequest
import kotlinx.coroutines.rx2.await

suspend inline fun BookingFlowInteractor.attachReviewOrderForNewBookingFlow(newBookingReview: ReviewRequest.OnDemandReviewRequest) {
    router.attachReviewOrderFlow(newBookingReview).await()
}
