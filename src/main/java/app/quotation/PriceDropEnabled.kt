/*
 * Reports whether the remote config allows showing a price drop.
 */
package app.quotation

import app.appupdate.RemoteConfigRepository

class PriceDropEnabled(
    private val remoteConfigRepo: RemoteConfigRepository,
) {
    operator fun invoke() = remoteConfigRepo.remoteConfig.canShowPriceDrop
}
