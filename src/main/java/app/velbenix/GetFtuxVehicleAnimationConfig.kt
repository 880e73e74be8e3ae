/*
 * Picks the FTUX vehicle animation config. When the promotion gate is off, it returns the app
 * config store's last value. Otherwise it builds a bottom-sheet config from the first campaign for
 * the FTUX screen, or returns null if there is none.
 */
package app.velbenix

import app.config.repo.AppConfigStore
import app.onboarding2.ScreenType
import app.promotions9.CampaignFilter
import app.promotions9.FtuxPromoGate
import `in`.porter.customerapp.shared.model.FTUXVariant
import `in`.porter.customerapp.shared.model.FTUXVehicleAnimationConfig

class GetFtuxVehicleAnimationConfig(
    private val appConfigBookingRepo: AppConfigStore,
    private val canUsePromotionPlatformForFTUX: FtuxPromoGate,
    private val filterCampaignsByInterfaceType: CampaignFilter
) {
    operator fun invoke(): FTUXVehicleAnimationConfig? {
        if (!canUsePromotionPlatformForFTUX.invoke()) {
            return appConfigBookingRepo.lastValue.ftuxVehicleAnimationConfig
        }

        val campaign = filterCampaignsByInterfaceType.invoke(ScreenType.FTUX).firstOrNull() ?: return null
        val vehicleId = campaign.appInterfaceConfig.vehicleId
        val frequency = campaign.frequency
        val maxCount = campaign.maxCount

        // If any of the three fields is missing, the result is null; it does not fall back to the
        // app config.
        if (vehicleId == null || frequency == null || maxCount == null) return null

        // A campaign gives one vehicle, so the list has a single id; for example vehicleId "v1",
        // frequency 3 and maxCount 5 give vehicleIds ["v1"].
        return FTUXVehicleAnimationConfig(
            variant = FTUXVariant.BOTTOM_SHEET,
            frequency = frequency,
            maxCount = maxCount,
            vehicleIds = listOf(vehicleId)
        )
    }
}
