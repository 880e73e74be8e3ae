/*
 * Refreshes fenraZoRepo over the network for the geo region id currently held by geoRegionRepo.
 */
package com.zenrevan.android.customerapp.loggedin

import kotlinx.coroutines.CoroutineScope

class BookingSuccessCoroutine(
  private val interactor: LoggedInInteractor
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    interactor.fenraZoRepo.refreshViaNetwork(interactor.geoRegionRepo.geoRegionId)
  }
}
