package review.detail

import billdetails.BillDetailsState
import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor
import app.lifecycle3.Status2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the bill details state for each status update, skipping updates that yield none.
 */
class BillDetailsStatusFlow(
  val upstream: Flow<Status2?>,
  val interactor: ReviewDetailInteractor
) : Flow<BillDetailsState> {
  override suspend fun collect(collector: FlowCollector<BillDetailsState>) {
    // Collection runs in the caller's coroutine, and each upstream status waits until downstream
    // has handled its state.
    upstream.collect(BillDetailsStatusCollector(collector, interactor))
  }

  class BillDetailsStatusCollector(
    private val downstream: FlowCollector<BillDetailsState>,
    private val interactor: ReviewDetailInteractor
  ) : FlowCollector<Status2?> {
    override suspend fun emit(value: Status2?) {
      // A null status is skipped like an update that yields no state, so downstream keeps the
      // last state it received.
      val billDetailsState = interactor.resolveStatusState(value ?: return)
      if (billDetailsState != null) {
        downstream.emit(billDetailsState)
      }
    }
  }
}
