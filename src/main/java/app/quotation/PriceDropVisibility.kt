/*
 * Shows a price drop only when the remote config allows it and the cached app config enables net
 * fare without GST.
 */
package app.quotation

import app.appupdate.RemoteConfigRepository
import app.config.repo.AppConfigStore

class PriceDropVisibility(
    private val remoteConfigRepo: RemoteConfigRepository,
    private val appConfigBookingRepo: AppConfigStore,
) {
    operator fun invoke() = remoteConfigRepo.remoteConfig.canShowPriceDrop && appConfigBookingRepo.lastValue.showNetFareWithoutGstInVSS
}
