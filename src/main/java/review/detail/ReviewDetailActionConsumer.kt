package review.detail

import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch

/**
 * Runs one of several interactor callbacks, chosen by [action].
 */
internal class ReviewDetailActionConsumer(
  private val interactor: ReviewDetailInteractor,
  private val action: Int
) : Consumer {

  override fun accept(it: Any?) {
    @Suppress("MagicNumber")
    when (action) {
      4 -> interactor.analytics.trackGoodsTypeMissingClicked()
      // Vehicle-specific goods-type tracking runs only when a vehicle id is set. The general event
      // always fires.
      3 -> {
        interactor.launch(block = GoodsTypeTrackingCoroutine(interactor))
        interactor.orderRepo.value.vehicleId?.let { vehicleId ->
          interactor.launch(block = GoodsTypeClickTrackingCoroutine(interactor, vehicleId))
        }
      }
      1 -> interactor.analytics.trackSenderMissingClicked()
      0 -> {
        interactor.launch(block = SenderClickedAnalyticsJob(interactor))
        val vehicleId = interactor.orderRepo.value.vehicleId
        if (vehicleId != null) {
          interactor.launch(block = PickupContactClickAnalyticsJob(interactor, vehicleId))
        }
      }
      // The cast throws if the router is not a ReviewDetailRouter.
      2 -> (interactor.router as ReviewDetailRouter).attachUpdateSender(interactor.orderRepo.value.sender, interactor.orderRepo.value.vehicleId, interactor.UpdateSenderListener())
      else -> interactor.orderRepo.value.vehicleId?.let { id ->
        interactor.launch(block = LogBookBtnTapAnalyticsJob(interactor, id))
        // Any unlisted action lands here. With no vehicle id, none of the three jobs run, not even
        // the one that doesn't take it.
        interactor.launch(block = LogBookClickAnalyticsJob(interactor, id))
        interactor.launch(block = LogBookBtnTappedAnalyticsJob(interactor))
      }
    }
  }
}
