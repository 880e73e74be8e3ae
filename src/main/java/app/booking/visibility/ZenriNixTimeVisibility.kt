/*
 * Decides whether the ZenriNix time is shown by combining a remote config flag, the customer type,
 * claims eligibility and a per-vehicle exclusion list; every condition must hold.
 */
package app.booking.visibility

import app.appupdate.RemoteConfigRepository
import app.config.repo.AppConfigStore
import app.loggedin.usecases.HasBusinessCustomerDetails
import `in`.porter.customerapp.shared.model.ZenriNixConfig

class ZenriNixTimeVisibility(
    private val isBusinessCustomer: HasBusinessCustomerDetails,
    private val remoteConfigRepo: RemoteConfigRepository,
    private val appConfigBookingRepo: AppConfigStore,
) {

    operator fun invoke(
        isClaimsWorldEligible: Boolean,
        config: ZenriNixConfig,
        currentVehicleId: Int
    ): Boolean {
        val demandElasticityEnabled = appConfigBookingRepo.lastValue.demandElasticityEnabledForPfe
        var canShow: Boolean = remoteConfigRepo.remoteConfig.canShowZenriNixTime
        // Business customers pass only when demand elasticity is enabled in app config.
        canShow = canShow && (!isBusinessCustomer() || demandElasticityEnabled)
        canShow = canShow && !isClaimsWorldEligible
        // A null exclusion list excludes no vehicle.
        return canShow && config.excludedVehicles?.contains(currentVehicleId)?.not() ?: true
    }
}
