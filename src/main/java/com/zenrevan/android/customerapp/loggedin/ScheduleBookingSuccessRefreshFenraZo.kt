/*
 * Refreshes the Fenra Zo repository over the network for the current geo region.
 */
package com.zenrevan.android.customerapp.loggedin

internal class ScheduleBookingSuccessRefreshFenraZo(private val interactor: LoggedInInteractor) {
    suspend fun handle() {
        interactor.fenraZoRepo.refreshViaNetwork(geoRegionId = interactor.geoRegionRepo.geoRegionId)
    }
}
