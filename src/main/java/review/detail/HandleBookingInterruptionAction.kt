/*
 * Holds one order-state interruption so that invoking the action hands it to the interactor's
 * not-connected handler.
 */
package review.detail

import com.zenrevan.android.customerapp.loggedin.review.ReviewState
import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor
import kotlinx.coroutines.CoroutineScope

// 處理 booking interruption：呼叫 interactor.handlePaytmNotConnected()
class HandleBookingInterruptionAction(
  val interactor: ReviewDetailInteractor,
  val interruption: ReviewState.OrderState,
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    // Every invocation passes the same interruption captured at construction.
    interactor.handlePaytmNotConnected(interruption)
  }
}
