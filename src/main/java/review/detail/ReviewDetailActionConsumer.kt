/*
 * Turns an integer action code into analytics tracking or navigation through the review detail
 * interactor, and ignores the accepted item. Codes 0 and 3 send a generic click event and then a
 * per-vehicle one. Any code not listed sends three book-tap events, but only when the order has a
 * vehicle id.
 */
package review.detail

import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor
import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailRouter
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch

/**
 * Runs one of several interactor callbacks, chosen by [action].
 */
internal class ReviewDetailActionConsumer(
  private val interactor: ReviewDetailInteractor,
  private val action: Int
) : Consumer<Any?> {

  override fun accept(it: Any?) {
    @Suppress("MagicNumber")
    when (action) {
      4 -> interactor.analytics.trackGoodsTypeMissingClicked()
      3 -> {
        interactor.launch { interactor.analytics.trackGoodsTypeClicked() }
        // The per-vehicle event is sent only when the order already has a vehicle id.
        interactor.orderRepo.value.vehicleId?.let { vehicleId ->
          interactor.launch { interactor.analytics.trackGoodsTypeClick(vehicleId) }
        }
      }
      1 -> interactor.analytics.trackSenderMissingClicked()
      0 -> {
        interactor.launch { interactor.analytics.trackSenderClicked() }
        val vehicleId = interactor.orderRepo.value.vehicleId
        if (vehicleId != null) {
          interactor.launch { interactor.analytics.trackPickupContactClick(vehicleId) }
        }
      }
      // Hands the order's current sender and vehicle id to the router; the cast throws if the
      // router is another type.
      2 -> (interactor.router as ReviewDetailRouter).attachUpdateSender(interactor.orderRepo.value.sender, interactor.orderRepo.value.vehicleId, interactor.SenderReceiverCallback())
      else -> interactor.orderRepo.value.vehicleId?.let { id ->
        interactor.launch { interactor.analytics.trackReviewBookClicked(id) }
        interactor.launch { interactor.analytics.trackBookClick(id) }
        interactor.launch { interactor.analyticsMP.logReviewBookBtnTapped() }
      }
    }
  }
}
