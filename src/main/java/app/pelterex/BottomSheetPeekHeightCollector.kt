/*
 * Sets the bottom sheet's peek height each time a (panel content height, card height) pair is
 * emitted. For example, a view height of 2000 with heights 1200 and 500 gives 300 plus toDp(60f).
 */
package app.pelterex

import app.ui5.DisplayUnits
import com.zenrevan.android.customerapp.loggedin.booking.pelterex.PelteRexView
import kotlinx.coroutines.flow.FlowCollector

internal class BottomSheetPeekHeightCollector<T>(
    private val view: PelteRexView,
) : FlowCollector<Pair<Int, Int>> {
    override suspend fun emit(value: Pair<Int, Int>) {
        val (servicePanelContentHeight, cardHeight) = value
        // Space left below both heights, plus a fixed 60dp.
        val padding = (view.height - (servicePanelContentHeight + cardHeight)) + DisplayUnits.toDp(60f)
        view.bottomSheetBehavior.peekHeight = padding
    }
}
