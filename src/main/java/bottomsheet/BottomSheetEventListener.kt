/*
 * Forwards a BottomSheetLayout's behavior callbacks to its shared flows: every slide offset, each
 * state that BottomSheetState maps, and a dismiss event on hiding.
 */
package bottomsheet

import android.view.View
import androidx.viewbinding.ViewBinding
import app.notification.context.BottomSheetState
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class BottomSheetEventListener(private val layout: BottomSheetLayout<ViewBinding>)
    : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        layout.slideEvents.tryEmit(slideOffset)
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_HIDDEN -> {
                layout.dismissEvents.tryEmit(Unit)
            }
        }
        // States that getState maps to null are not published; hiding emits a dismiss and, if
        // mapped, a state.
        BottomSheetState.getState(newState)?.let {
            layout.run {
                stateEvents.tryEmit(it)
            }
        }
    }
}
