/*
 * Decides whether the new search-location screen may be shown: the remote config flag and the
 * booking app config's last value must both be true.
 */
package app.location.geocode

import app.appupdate.RemoteConfigRepository
import app.config.repo.AppConfigStore

class ShowNewSearchLocationCheck(private val remoteConfigRepo: RemoteConfigRepository,
                                 private val appConfigBookingRepo: AppConfigStore) {

    operator fun invoke(): Boolean {
        val remoteConfig = remoteConfigRepo.remoteConfig.canShowNewSearchLocation

        return remoteConfig && appConfigBookingRepo.lastValue.canShowNewSearchLocation
    }
}
