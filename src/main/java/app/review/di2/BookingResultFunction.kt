/*
 * Turns a booking attempt's outcome into the next step, with the kind fixed at construction
 * choosing the branch. Kind 0 takes a BookingSummary and returns an Either: the right side carries
 * the summary to go ahead with, and the left side carries the ReviewState to show instead. Every
 * other kind takes a Throwable, reports it through the view model's analytics and returns Unit.
 */
package app.review.di2

import app.fileshare.result.Either2 as Either
import com.zenrevan.android.customerapp.loggedin.review.BookingAttemptor
import com.zenrevan.android.customerapp.loggedin.review.BookingSummary
import com.zenrevan.android.customerapp.loggedin.review.PaymentMode
import com.zenrevan.android.customerapp.loggedin.review.ReviewState
import com.zenrevan.android.customerapp.loggedin.review.ReviewState2

class BookingResultFunction(
    private val viewModel: BookingAttemptor,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val summary = p1 as BookingSummary
                with(viewModel) {
                    val state = when (summary.paymentMode) {
                        is PaymentMode.BusinessAccount2, PaymentMode.CashMode -> Either.right(summary)
                        PaymentMode.PaytmWallet -> {
                            // Only the wallet mode is checked, against the fare and usePrideFen.
                            // An empty result goes ahead, loading and error map to their review
                            // states, and a minimum-balance result carries result.minBalance.
                            when (val result = paymentUseCases.canUsePaytmWallet(summary.fare, prideFenToApply = summary.usePrideFen)) {
                                ReviewState2.EmptyState -> Either.right(summary)
                                ReviewState2.ContentState.LoadingContent -> Either.left(ReviewState.LoadingState)
                                ReviewState2.ContentState.ErrorContent -> Either.left(ReviewState.OrderState(summary))
                                is ReviewState2.ContentState.MinBalanceContent -> Either.left(ReviewState.MinPaytmBalanceState(summary, result.minBalance))
                            }
                        }
                    }
                    return state
                }
            }
            else -> {
                val throwable = p1 as Throwable
                viewModel.analytics.trackBookingFailed(throwable)
                return Unit
            }
        }
    }
}
