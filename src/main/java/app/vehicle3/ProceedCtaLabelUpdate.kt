/*
 * Works out whether the proceed button for the given vehicle should show its book-any label,
 * stores that flag in the order location repository, then logs a body-type view when the current
 * state has a variant vehicle.
 */
package app.vehicle3

import app.booking4.VehicleDetail
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.PelteRexInteractor

private class ProceedCtaLabelUpdate(private val interactor: PelteRexInteractor) {

    suspend operator fun invoke(vehicle: VehicleDetail) {
        val remoteConfig = interactor.featureConfig.remoteConfig
        val showVehicleBookAnyFeature: Boolean =
            if (remoteConfig.showVehicleBookAnyWithAnimation &&
                interactor.bookingRequest.canShowNewVehicleSelection
            ) {
                // A null list falls back to the remote flag; otherwise the feature shows only
                // while the count stays at or below the threshold, so 3 vehicles against a
                // threshold of 3 gives true and 4 gives false.
                val maxTimeSelectedVehicles = interactor.maxTimeSelectedVehicleRepo.fetchMaxTimeSelectedVehicles()
                when (maxTimeSelectedVehicles) {
                    null -> interactor.featureConfig.remoteConfig.showVehicleBookAnyFeature
                    else ->
                        if (maxTimeSelectedVehicles.size >
                            interactor.analyticsTracker.lastValue.vehicleVariantSelectionThreshold
                        ) {
                            false
                        } else {
                            true
                        }
                }
            } else {
                interactor.featureConfig.remoteConfig.showVehicleBookAnyFeature
            }

        val canShowCta = showVehicleBookAnyFeature &&
            interactor.isVehicleVariantAvailable(vehicle.id)
        interactor.orderLocationRepository.updateProceedCtaLabel(canShowCta)

        if (interactor.currState.hasVariantVehicle) {
            interactor.logSelectBodyTypeCtaViewed(vehicle)
        }
    }
}
