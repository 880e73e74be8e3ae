/*
 * Wraps an upstream flow of bottom-sheet states so that collecting it collects the upstream
 * through a filtering collector. The interactor's icon check runs again on every emitted value, so
 * a change in icon visibility takes effect from the next state onward.
 */
package app.cytefen

import app.notification.context.BottomSheetState
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.taltedex.TalteDexInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only drag events, and only while the swipe-up icon is shown.
internal class SwipeUpFilterFlow (
  private val upstream: Flow<BottomSheetState>,
  private val interactor: TalteDexInteractor
) : Flow<BottomSheetState> {

  private class SwipeUpFilterCollector(
    private val downstream: FlowCollector<BottomSheetState>,
    private val interactor: TalteDexInteractor,
  ) : FlowCollector<BottomSheetState> {
    override suspend fun emit(value: BottomSheetState) {
      // The icon check comes before the state test, so while the icon is hidden nothing reaches
      // downstream, not even a dragging state.
      if (interactor.sharedInteractor.isSwipeUpIconHidden()) {
        return
      }
      if (value == BottomSheetState.STATE_DRAGGING) {
        downstream.emit(value)
      }
    }
  }

  override suspend fun collect(collector: FlowCollector<BottomSheetState>) {
    upstream.collect(SwipeUpFilterCollector(collector, interactor))
  }
}
