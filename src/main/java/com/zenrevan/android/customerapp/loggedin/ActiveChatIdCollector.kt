/*
 * Stores each emitted chat order id in interactor state, then updates the floating chat view.
 */
package com.zenrevan.android.customerapp.loggedin

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.rx2.await

class ActiveChatIdCollector(
  private val interactor: LoggedInInteractor,
  private val collector: LoggedInInteractor.ActiveChatStreamHandler
) : FlowCollector<String> {
  override suspend fun emit(value: String) {
    // Awaited so the state update finishes before the view is attached or detached.
    interactor.stateStream.update(interactor.reducer.updateActiveChatOrderId(value)).await()
    collector.attachOrDetachFloatingChatView(value)
  }
}
