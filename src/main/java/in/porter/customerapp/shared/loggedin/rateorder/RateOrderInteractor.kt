package `in`.porter.customerapp.shared.loggedin.rateorder

import app.reducer.RateOrderState
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.PaymentDetailsAM
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RateOrderInteractor(
  private val params: Params,
  private val analytics: RateOrderAnalytics,
  private val uiUtility: RateOrderUiUtility,
  private val listener: RateOrderRouter.RouterListener,
) {

  companion object {
    /**
     * True only for a RemainingPayment status that is not also PaidInFull.
     */
    private fun canTrackRemainingAmountTxt(paymentStatus: PaymentDetailsAM.PaymentStatus): Boolean {
      return paymentStatus is PaymentDetailsAM.PaymentStatus.RemainingPayment
        && paymentStatus !is PaymentDetailsAM.PaymentStatus.PaidInFull
    }
  }

  data class Params(val vehicle: VehicleDetailsAM)

  /**
   * Must be assigned before any flow below is collected or any tap effect runs; reading it earlier
   * throws UninitializedPropertyAccessException.
   */
  lateinit var currState: RateOrderState
  /**
   * The comment is read from currState at call time, so edits made after the tap are sent.
   */
  private suspend fun rateOrder(rating: Float) {
    listener.rateOrder(rating, currState.order.comment)
  }

  private inner class RemainingAmountFilterFlow(
    private val flow: Flow<PaymentDetailsAM.PaymentStatus>
  ) : Flow<PaymentDetailsAM.PaymentStatus> {
    override suspend fun collect(collector: FlowCollector<PaymentDetailsAM.PaymentStatus>) {
      flow.collect {
        if (canTrackRemainingAmountTxt(it)) {
          collector.emit(it)
        }
      }
    }
  }

  private inner class RemainingAmountMapFlow(
    private val flow: Flow<RateOrderState>
  ) : Flow<PaymentDetailsAM.PaymentStatus> {
    override suspend fun collect(collector: FlowCollector<PaymentDetailsAM.PaymentStatus>) {
      // Emits on every state, including repeats of the same status; nothing here removes
      // duplicates.
      flow.collect {
        collector.emit(it.order.paymentDetails.paymentStatus)
      }
    }
  }

  private class FareUpdatedFilterFlow(
    private val flow: Flow<Boolean>
  ) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
      // Only true passes; false values are dropped, so downstream sees the fare-updated flag only
      // when it is set.
      flow.collect {
        if (it) {
          collector.emit(it)
        }
      }
    }
  }

  private class FareUpdatedMapFlow(
    private val flow: Flow<RateOrderState>
  ) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
      flow.collect {
        collector.emit(it.order.isFareUpdated)
      }
    }
  }

  // Emits the current rating on each event, skipping events while no rating is set.
  private inner class RatingFlow(
    private val flow: Flow<Unit>
  ) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
      flow.collect {
        val rating = currState.rating
        if (rating != null) {
          collector.emit(rating)
        }
      }
    }
  }

  private inner class FareUpdatedTrackEffect {
    suspend operator fun invoke(isFareUpdated: Boolean) {
      analytics.trackFareUpdatedTxtShown()
    }
  }

  private inner class SubmitTapSideEffects {
    suspend operator fun invoke(rating: Float) {
      uiUtility.hideKeyboard()
      analytics.trackSubmitButtonClick(
        currState.order.crnNumber,
        rating,
        params.vehicle.id.toString(),
        currState.order.geoRegionId
      )
      // Runs after tracking, so the submit click is recorded even if rating the order suspends or
      // throws.
      rateOrder(rating)
    }
  }

  private inner class SkipTapSideEffects {
    suspend operator fun invoke() {
      uiUtility.hideKeyboard()
      analytics.trackSkipButtonClick(currState.order.crnNumber)
      // Skip is tracked before the listener is told.
      listener.handleRatingSkipped(currState.order.crnNumber)
    }
  }
}
