/*
 * Refreshes the composite feature config for a city and flow unless its connection state is
 * already LIVE, in which case it returns without refreshing. A null city id is passed through
 * unchanged.
 */
package booking.featureconfig

import app.featureconfig.CompositeFeatureConfigRepo
import app.status.ConnectionState

class FeatureConfigBookingRefresher(
    private val featureConfigBookingRepo: CompositeFeatureConfigRepo
) {
    suspend operator fun invoke(
        cityId: Int?,
        flowIdentifier: String
    ) {
        if (featureConfigBookingRepo.currStatus == ConnectionState.LIVE) {
            return
        } else {
            featureConfigBookingRepo.refresh(
                geoRegionId = cityId,
                source = flowIdentifier
            )
        }
    }
}
