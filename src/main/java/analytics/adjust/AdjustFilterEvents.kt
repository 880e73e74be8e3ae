package analytics.adjust

import analytics14.AdjustFilterProvider
import app.appupdate.RemoteConfigRepository

class AdjustFilterEvents(
    private val remoteConfigRepo: RemoteConfigRepository
): AdjustFilterProvider {

    /**
     * Returns tokens, not event names; duplicate tokens collapse into one entry.
     */
    override fun getFilterEvents(): Set<String> {
        return remoteConfigRepo.remoteConfig
            .adjustRemoteConfigs.allowedEvents
            .map { it.eventToken }.toSet()
    }

}
