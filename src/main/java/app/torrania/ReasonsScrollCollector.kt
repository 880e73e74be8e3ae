package app.torrania

import com.zenrevan.android.customerapp.loggedin.torvedor.drafttrips.torrania.TorraNiaView
import kotlinx.coroutines.flow.FlowCollector
import app.ui.text.KeyboardState
import app.ui.text.scrollToBottom

// Scrolls the reasons list to the bottom on every emitted state
internal class ReasonsScrollCollector(private val view: TorraNiaView) : FlowCollector<KeyboardState> {
  /**
   * The value is ignored, so any filtering must happen upstream, for example through
   * KeyboardStateFlow.
   */
  override suspend fun emit(value: KeyboardState) {
    view.binding.reasonsScroll.scrollToBottom()
  }
}
