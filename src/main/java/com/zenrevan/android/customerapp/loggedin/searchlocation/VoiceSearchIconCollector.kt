/*
 * On each voice-search icon tap, records the tap in analytics first and then starts the
 * speech-to-text converter through the given handler.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation

import kotlinx.coroutines.flow.FlowCollector

class VoiceSearchIconCollector(
  private val interactor: SearchLocationInteractor,
  private val handler: SearchLocationInteractor.SpeechToTextHandler
) : FlowCollector<Unit> {
  override suspend fun emit(value: Unit) {
    interactor.analyticsMP.recordVoiceSearchIconTappedEvent()
    handler.startSpeechToTextConverter()
  }
}
