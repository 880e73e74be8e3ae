/*
 * Wraps a Unit flow so each collector gets a VelvoVanPromotionFilterCollector, which checks the
 * promotion platform for every emitted value.
 */
package com.zenrevan.android.customerapp.loggedin

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VelvoVanPromotionFilterFlow(
  private val flow: Flow<Unit>,
  private val interactor: LoggedInInteractor,
) : Flow<Unit> {
  override suspend fun collect(collector: FlowCollector<Unit>) {
    flow.collect(VelvoVanPromotionFilterCollector(collector, interactor))
  }
}
