/*
 * Enables the new vehicle selection only when both the remote config flag and the latest stored
 * app config flag are true.
 */
package app.booking.usecase

import app.appupdate.RemoteConfigRepository
import app.config.repo.AppConfigStore

class CanShowNewVehicleSelectionUseCase(
    private val remoteConfigRepo: RemoteConfigRepository,
    private val appConfigBookingRepo: AppConfigStore,
) {
    operator fun invoke() =
        remoteConfigRepo.remoteConfig.canShowNewVehicleSelection && appConfigBookingRepo.lastValue.canShowNewVehicleSelection
}
