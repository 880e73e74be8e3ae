/*
 * Records each SpeechToTextEvent collected from a flow as an analytics event, with OPENED and
 * CLOSED each mapping to its own recording call on the interactor's analytics.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2

import kotlinx.coroutines.flow.FlowCollector
import speechlifecycle.SpeechToTextEvent

internal class SpeechToTextEventCollector(
  private val interactor: SearchLocationInteractorV2
) : FlowCollector<SpeechToTextEvent> {
  override suspend fun emit(value: SpeechToTextEvent) {
    when (value) {
      SpeechToTextEvent.OPENED -> interactor.analytics.recordSpeechToTextOpenedEvent()
      SpeechToTextEvent.CLOSED -> interactor.analytics.recordSpeechToTextClosedEvent()
    }
  }
}
