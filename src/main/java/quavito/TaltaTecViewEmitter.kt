/*
 * Forwards each View collected from a flow into the TaltaTec view's viewFlow with tryEmit, so
 * collecting never suspends here.
 */
package quavito

import android.view.View
import com.zenrevan.android.customerapp.loggedin.taltatec.TaltaTecView
import kotlinx.coroutines.flow.FlowCollector

internal class TaltaTecViewEmitter(
  private val view: TaltaTecView
) : FlowCollector<View> {
  override suspend fun emit(value: View) {
    view.viewFlow.tryEmit(value)
  }
}
