/*
 * Decides multiple-VAS eligibility for one vehicle: true only when the remote config's global
 * canEnableMultipleVAS flag is on and the booking config's eligible id list contains the vehicle
 * id.
 */
package app.booking.visibility

import app.appupdate.RemoteConfigRepository
import app.config.repo.AppConfigStore

class MultipleVasEligibility(
    private val remoteConfigRepo: RemoteConfigRepository,
    private val appConfigBookingRepo: AppConfigStore,
) {
    operator fun invoke(vehicleId: Int): Boolean {
        val canEnableMultipleVASGlobally = remoteConfigRepo.remoteConfig.canEnableMultipleVAS
        val enabledVehicles = appConfigBookingRepo.lastValue.vehicleIdsEligibleForMultipleVas
        return canEnableMultipleVASGlobally && enabledVehicles.contains(vehicleId)
    }
}
