/*
 * Forwards only the expanded and collapsed states to the producer; dragging, settling and other
 * states are ignored, and so are slide offsets. trySend never suspends, so a value that cannot be
 * delivered is dropped instead of blocking the UI callback.
 */
package app.ui.text

import android.view.View
import app.order.vas.ExpansionState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.channels.ProducerScope

class BottomSheetStateCallback(
    private val channel: ProducerScope<ExpansionState>
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> channel.trySend(ExpansionState.EXPANDED)
            BottomSheetBehavior.STATE_COLLAPSED -> channel.trySend(ExpansionState.COLLAPSED)
        }
    }
}
