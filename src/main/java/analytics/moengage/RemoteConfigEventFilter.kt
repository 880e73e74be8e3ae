/*
 * Exposes the remote config's MoEngage allowed-event list as a set, re-read on every property
 * access so config changes take effect.
 */
package analytics.moengage

import analytics14.AdjustFilterProvider
import app.appupdate.RemoteConfigRepository

class RemoteConfigEventFilter(private val remoteConfigRepo: RemoteConfigRepository) :
    AdjustFilterProvider {
    override val filterEvents: Set<String>
        get() = remoteConfigRepo.remoteConfig.moEngageRemoteConfig.allowedEvents.toSet()
}
