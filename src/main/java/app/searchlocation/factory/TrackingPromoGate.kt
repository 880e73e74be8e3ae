/*
 * Reports that a tracking promo may be shown only when both the remote config flag and the
 * edit-order feature flag are true.
 */
package app.searchlocation.factory

import app.appupdate.RemoteConfigRepository
import app.config.repo.AppConfigRepository

class TrackingPromoGate(
    private val remoteConfigRepo: RemoteConfigRepository,
    private val appConfigRepo: AppConfigRepository
) {
    operator fun invoke(): Boolean {
        return remoteConfigRepo.remoteConfig.trackingPromoConfig.canShowTrackingPromo && appConfigRepo.lastValue.isEditOrderFeatureEnable
    }
}
