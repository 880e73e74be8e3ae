/*
 * Forwards each speech-to-text OPENED or CLOSED event to the matching recorder on the interactor's
 * analyticsMP, so that opening and closing the speech-to-text converter are tracked as separate
 * events.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation

import kotlinx.coroutines.flow.FlowCollector
import speechlifecycle.SpeechToTextEvent

class SpeechToTextStateCollector(private val interactor: SearchLocationInteractor) : FlowCollector<SpeechToTextEvent> {
  override suspend fun emit(value: SpeechToTextEvent) {
    when (value) {
      SpeechToTextEvent.OPENED -> interactor.analyticsMP.recordSpeechToTextOpenedEvent()
      SpeechToTextEvent.CLOSED -> interactor.analyticsMP.recordSpeechToTextClosedEvent()
    }
  }
}
