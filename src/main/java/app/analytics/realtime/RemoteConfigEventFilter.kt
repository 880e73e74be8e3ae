/*
 * Supplies the allowed realtime event names from remote config, reading them again on each access
 * of the filter set.
 */
package app.analytics.realtime

import analytics14.AdjustFilterProvider
import app.appupdate.RemoteConfigRepository

class RemoteConfigEventFilter(private val remoteConfigRepo: RemoteConfigRepository) :
    AdjustFilterProvider {
    override val filterEvents: Set<String>
        get() = remoteConfigRepo.remoteConfig.realtimeAllowedEventsConfig.allowedEvents
}
