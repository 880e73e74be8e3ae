/*
 * Wraps a bottom sheet state flow and passes on only STATE_DRAGGING values, and only while the
 * swipe-up icon is not hidden; the icon check runs again for each upstream value, and every other
 * value is dropped.
 */
package app.pelvora

import app.notification.context.BottomSheetState
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.details.MibeRenDetailsInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredBottomSheetStateFlow(
    private val flow: Flow<BottomSheetState>,
    private val interactor: MibeRenDetailsInteractor
) : Flow<BottomSheetState> {
    override suspend fun collect(collector: FlowCollector<BottomSheetState>) {
        flow.collect {
            if (!interactor.sharedInteractor.isSwipeUpIconHidden()
                && it == BottomSheetState.STATE_DRAGGING
            ) {
                collector.emit(it)
            }
        }
    }
}
