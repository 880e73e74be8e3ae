/*
 * Refreshes the vehicle config repo for a city and location, skipping the call only when its
 * status is already LIVE.
 */
package app.vehicleconfig2

import app.status.ConnectionState
import `in`.porter.customerapp.shared.model.PorterLocation

class VehicleConfigRepoRefresher(
    private val repo: VehicleConfigRepo
) {
    suspend operator fun invoke(cityId: Int?, porterLocation: PorterLocation?) {
        if (repo.currStatus == ConnectionState.LIVE) return
        repo.refresh(cityId, porterLocation)
    }
}
