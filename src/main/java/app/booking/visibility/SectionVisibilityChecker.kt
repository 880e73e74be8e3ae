/*
 * Picks which single delivery section config, if any, to show for a vehicle. A zenri-nix candidate
 * is built from the current booking config and a delivery-time candidate from the caller's config.
 * Each candidate is kept only if its own visibility rule passes, and the when at the end resolves
 * the two survivors into one result.
 */
package app.booking.visibility

import app.config.repo.AppConfigStore
import app.fare2.DeliveryConfig

class SectionVisibilityChecker(
    private val appConfigBookingRepo: AppConfigStore,
    private val canShowDeliveryTimeSection: DeliveryTimeVisibility,
    private val canShowZenriNixSection: ZenriNixTimeVisibility,
) {
    /**
     * returns the single visible config, or null when none or both of them are visible
     */
    operator fun invoke(
        isOnDemand: Boolean,
        vehicleId: Int,
        deliveryTimeConfig: DeliveryConfig.DeliveryTimeConfig?,
        isScheduled: Boolean
    ): DeliveryConfig? {
        // A missing zenriNixConfig in the booking config yields null here without calling the
        // visibility rule, and isOnDemand is passed as the claims-world flag.
        val zenriNixTimeConfig = appConfigBookingRepo.lastValue.zenriNixConfig?.let { config ->
            val isVisible = canShowZenriNixSection(
                isClaimsWorldEligible = isOnDemand, config = config, currentVehicleId = vehicleId
            )

            if (isVisible) DeliveryConfig.ZenriNixTimeConfig(config)
            else null
        }

        // A null deliveryTimeConfig skips the rule entirely; otherwise isScheduled feeds the
        // price-breakdown flag of the delivery-time rule.
        val deliveryConfig = deliveryTimeConfig?.let { config ->
            val isVisible = canShowDeliveryTimeSection(
                isClaimsWorldEligible = isOnDemand,
                isPriceBreakDownEligible = isScheduled
            )

            if (isVisible) config
            else null
        }

        return when {
            zenriNixTimeConfig != null && deliveryConfig != null -> null
            zenriNixTimeConfig != null -> zenriNixTimeConfig
            // For example, with zenri-nix hidden and delivery-time visible, the caller's own
            // config object is returned unchanged rather than a wrapper.
            deliveryConfig != null -> deliveryConfig
            else -> null
        }
    }
}
