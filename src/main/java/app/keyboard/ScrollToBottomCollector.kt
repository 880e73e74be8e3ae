/*
 * Scrolls the cancel-order reasons layout to its bottom on every emitted keyboard state and
 * ignores the value itself, so any filtering must happen upstream.
 */
package app.keyboard

import app.ui.text.KeyboardState
import app.ui.text.scrollToBottom
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.cancelorder.view.CancelOrderView
import kotlinx.coroutines.flow.FlowCollector

class ScrollToBottomCollector(private val view: CancelOrderView) :
    FlowCollector<KeyboardState> {
    override suspend fun emit(value: KeyboardState) {
        view.binding.reasonsLayout.scrollToBottom()
    }
}
