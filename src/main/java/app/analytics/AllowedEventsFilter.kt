package app.analytics

import analytics14.AdjustFilterProvider
import app.appupdate.RemoteConfigRepository

class AllowedEventsFilter(
    private val remoteConfigRepo: RemoteConfigRepository,
) : AdjustFilterProvider {

    override val filterEvents: Set<String>
        get() {
        // Uses the same remote allowed-events list that IxtelinEventRecorder checks; duplicate names
        // collapse into one entry.
        return remoteConfigRepo.remoteConfig.ixtelinRemoteConfigs.allowedEvents.toSet()
    }
}
