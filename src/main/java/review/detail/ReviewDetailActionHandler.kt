/*
 * Turns the outcome of a booking action into the next step on the review detail interactor. On
 * success it branches on the review state. It either attaches a Paytm connect or payment-mode
 * child, refetches the fare, shows an exception message, or throws. The confirmation handler
 * defers order creation until subscription.
 */
package review.detail

import `in`.porter.customerapp.shared.loggedin.dorreno.DorreNoState
import app.booking2.BookingMode as BookingType
import app.booking2.BookingStrings as ReviewStrings
import app.booking2.BookingMode
import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking as BookingOrder
import com.zenrevan.android.customerapp.loggedin.review.BookingSummary
import com.zenrevan.android.customerapp.loggedin.review.ReviewState
import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor
import connectpaytm.DorreNoArgs
import io.reactivex.Completable
import kotlinx.coroutines.launch
import paymentmode.MinBalanceArgs
import result.ActionResult

internal fun ReviewDetailInteractor.actionHandler(
    state: BookingSummary
): (ActionResult) -> Unit = { result ->
    when (result) {
        is ActionResult.Failure -> {
            // Failure handling suspends, so it runs in a launched coroutine, and the callback
            // returns before that handling finishes.
            launch { handleActionFailure(state, result) }
        }
        is ActionResult.Success -> when (result.state) {
            is ReviewState.OrderState -> {
                val flowState = DorreNoState.Idle
                val args = DorreNoArgs(flowState = flowState, paytmRepo = paytmRepo, bookingMode = BookingMode.BOOKING_FLOW)
                router.attachConnectPaytm(args, ConnectPaytmListener())
                launch { onIxroTroRequested(result.state) }
            }
            is ReviewState.ErrorCodeState -> {
                // An error-code state is not recovered from here: the exception leaves the
                // callback, with the localized message as its text.
                throw IllegalStateException(str(ReviewStrings.paytmMsgNotAllowed).toString())
            }
            is ReviewState.ErrorState -> {
                // The loader shows on subscribe and hides in doFinally, so it also hides on error
                // or disposal. The refetched fare is then passed to onBookingSummary.
                useCases.fareExpiredFetchFare(state = result.state)
                    .doOnSubscribe { showLoader.accept(Unit) }
                    .doFinally { hideLoader.accept(Unit) }
                    .flatMapCompletable { onBookingSummary(it, result.state) }
                    .to(attachAutoDispose()).subscribe()
            }
            is ReviewState.MinPaytmBalanceState -> {
                // The when covers both booking kinds, so the payment-mode type follows the current
                // order: on-demand gives ON_DEMAND and rental gives RENTAL.
                val bookingMode = when (orderRepo.value) {
                    is BookingOrder.OnDemandBooking -> BookingType.ON_DEMAND
                    is BookingOrder.RentalBooking -> BookingType.RENTAL
                }
                val args = MinBalanceArgs(balance = result.state.minPaytmBalance, bookingType = bookingMode, bookingMode = BookingMode.BOOKING_FLOW)
                router.attachConfirmPaymentMode(args, ConfirmPaymentModeListener())
            }
            is ReviewState.ExceptionState -> {
                showExceptionMessage(result.state.error)
            }
        }
    }
}

/**
 * The !! throws when the callback runs with a null summary, not at subscription. defer delays
 * createOrderCompletable until subscription.
 */
internal fun ReviewDetailInteractor.confirmationHandler(
    state: BookingSummary?
): (Boolean) -> Completable = { isConfirmed ->
    val summary = state!!
    Completable.defer { createOrderCompletable(isConfirmed, summary) }
}
