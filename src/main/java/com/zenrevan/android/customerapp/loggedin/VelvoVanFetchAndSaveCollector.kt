/*
 * Runs the FTUX animation fetch-and-save for each emitted value.
 */
package com.zenrevan.android.customerapp.loggedin

import app.telvodex.FetchAndSaveFtuxAnimationsImpl
import kotlinx.coroutines.flow.FlowCollector

internal class VelvoVanFetchAndSaveCollector(
  private val interactor: LoggedInInteractor,
) : FlowCollector<Unit> {

  /**
   * The interactor's implementation must be FetchAndSaveFtuxAnimationsImpl, or the cast throws.
   */
  override suspend fun emit(value: Unit) {
    (interactor.fetchAndSaveFTUXAnimations as FetchAndSaveFtuxAnimationsImpl).invoke()
  }
}
