package completeaddress.scroll

import app.ui.text.KeyboardState
import app.ui.text.scrollToBottom
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm.completeaddress.view.CompleteAddressView
import kotlinx.coroutines.flow.FlowCollector

/**
 * Scrolls the view's container to the bottom on each emitted [KeyboardState]
 */
class ScrollToBottomCollector(private val view: CompleteAddressView) : FlowCollector<KeyboardState> {
    override suspend fun emit(keyboardState: KeyboardState) {
        // The emitted state is ignored, so every emission scrolls. Filter upstream to limit when
        // scrolling happens.
        view.binding.container.scrollToBottom()
    }
}
