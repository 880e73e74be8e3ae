/*
 * Decides whether delivery time is shown: only when the remote config flag allows it and neither
 * claims nor price-breakdown eligibility is set.
 */
package app.booking.visibility

import app.appupdate.RemoteConfigRepository

class DeliveryTimeVisibility(
    private val remoteConfigRepo: RemoteConfigRepository
) {

    operator fun invoke(
        isClaimsWorldEligible: Boolean,
        isPriceBreakDownEligible: Boolean
    ): Boolean {
        return remoteConfigRepo.remoteConfig.canShowDeliveryTime && !isClaimsWorldEligible && !isPriceBreakDownEligible
    }
}
