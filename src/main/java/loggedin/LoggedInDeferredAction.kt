/*
 * Packs several deferred interactor actions into one zero-argument function chosen by kind: 0
 * wraps the interactor in a Single, 1 and 2 turn suspend refreshes into Completables, and any
 * other kind clears the router and attaches the booking flow at Home with vanilla params.
 */
package loggedin

import app.bookingflow.BookingFlowParams
import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor
import com.zenrevan.android.customerapp.loggedin.LoggedInRouter
import com.zenrevan.android.customerapp.loggedin.booking.bookingflow.BookingFlowState
import app.analytics9.ReferrerSource as BookingFlowType
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxCompletable

class LoggedInDeferredAction(
    private val interactor: LoggedInInteractor,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> Single.just(interactor)
        1 -> rxCompletable { interactor.refreshAccountHistory() }
        2 -> rxCompletable { interactor.rateOrderDismissRefreshContinuation() }
        else -> (interactor.router as LoggedInRouter).clearAndAttachBookingFlow(
            BookingFlowState.Home(interactor.menuState),
            BookingFlowParams(null, interactor.backToHomeEvents, bookingFlowType = BookingFlowType.VANILLA),
        )
    }
}
