/*
 * Scrolls the cancel-trip reasons layout to its bottom for every keyboard state it receives. The
 * value is ignored, so any filtering has to happen upstream, for example through FilterFlow.
 */
package cancel.trip.di

import app.ui.text.KeyboardState
import app.ui.text.scrollToBottom
import com.zenrevan.android.customerapp.loggedin.torvedor.canceltrip.CancelTripView
import kotlinx.coroutines.flow.FlowCollector

class ReasonsScrollCollector(private val view: CancelTripView) : FlowCollector<KeyboardState> {
        override suspend fun emit(value: KeyboardState) {
            view.binding.reasonsLayout.scrollToBottom()
        }
    }
