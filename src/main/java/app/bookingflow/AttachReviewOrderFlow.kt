/*
 * Attaches the review-order flow through the router and suspends until the router's Rx result
 * completes.
 */
package app.bookingflow

import com.zenrevan.android.customerapp.loggedin.booking.bookingflow.BookingFlowInteractor
import com.zenrevan.android.customerapp.loggedin.review.ReviewRequest
import kotlinx.coroutines.rx2.await

suspend inline fun BookingFlowInteractor.attachReviewOrderFlow(review: ReviewRequest) {
    router.attachReviewOrderFlow(review).await()
}
