package com.zenrevan.android.customerapp.loggedin

import kotlinx.coroutines.flow.FlowCollector

// Forwards values only while the promotion platform may be used for FTUX.
internal class VelvoVanPromotionFilterCollector(
  private val collector: FlowCollector<Unit>,
  private val interactor: LoggedInInteractor,
) : FlowCollector<Unit> {

  override suspend fun emit(value: Unit) {
    // Checked per value, so values refused here are dropped, not held back.
    if (interactor.canUsePromotionPlatformForFTUX.invoke()) {
      collector.emit(value)
    }
  }
}
