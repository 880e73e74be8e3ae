/*
 * Listens to a BaseBottomSheetView's behavior: hiding the sheet fires the same dismiss signals as
 * a backdrop tap, and expanding it darkens the status bar again.
 */
package bottomsheet

import android.view.View
import androidx.viewbinding.ViewBinding
import app.resources.Color2
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class BottomSheetColorListener(val sheetView: BaseBottomSheetView<ViewBinding>) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_HIDDEN -> {
                sheetView.run {
                    dismissSubject.onComplete()
                    dismissEvents.tryEmit(Unit)
                }
            }
            BottomSheetBehavior.STATE_EXPANDED -> {
                sheetView.applyStatusBarColor(Color2.black_70p)
            }
        }
    }

    /**
     * Drag offsets are not used; only state changes matter here.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {

    }
}
