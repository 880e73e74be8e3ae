/*
 * Maps any Throwable to a left-side ReviewState for an Either-typed result, with a separate state
 * for two response codes.
 */
package app.review.di2

import com.zenrevan.android.customerapp.loggedin.review.BookingAttemptor
import com.zenrevan.android.customerapp.loggedin.review.BookingSummary
import com.zenrevan.android.customerapp.loggedin.review.ReviewState
import app.fileshare.result.Either2 as Either
import io.reactivex.functions.Function
import `in`.porter.customerapp.shared.network.SimpleApiException

class ApiErrorMapper(
    private val reviewScreen: BookingAttemptor,
    private val retryHandle: BookingSummary
) : Function<Throwable, Either<ReviewState, Nothing>> {
    override fun apply(e: Throwable): Either<ReviewState, Nothing> {
        // Only a SimpleApiException with response code 451 or 453 yields ErrorCodeState carrying
        // the retry handle and that code; any other throwable, including one with another code,
        // becomes ErrorState wrapping it.
        val exception = (e as? SimpleApiException)
            ?.takeIf { it.responseCode == 451 || it.responseCode == 453 }
        return exception?.let { Either.left<ReviewState, Nothing>(ReviewState.ErrorCodeState(retryHandle, it.responseCode)) }
            ?: Either.left(ReviewState.ErrorState(e))
    }
}
