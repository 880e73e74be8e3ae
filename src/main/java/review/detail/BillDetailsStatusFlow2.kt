package review.detail

import app.lifecycle3.Status2
import billdetails.BillDetailsState
import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// 進度的狀態，轉換到 bill details 狀態的 [Flow]，沒有狀態時略過
class BillDetailsStatusFlow2(
  val upstream: Flow<Status2?>,
  val interactor: ReviewDetailInteractor,
) : Flow<BillDetailsState> {
  override suspend fun collect(collector: FlowCollector<BillDetailsState>) {
    upstream.collect {
      // A null status is skipped, and a null result from the interactor emits nothing.
      interactor.resolveStatusState(it ?: return@collect)?.let {
        collector.emit(it)
      }
    }
  }
}
