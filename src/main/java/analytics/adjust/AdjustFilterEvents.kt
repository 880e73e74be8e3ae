/*
 * Exposes the Adjust event tokens allowed by remote config as the filter set; the set is re-read
 * on each access, and duplicate tokens collapse into one entry.
 */
package analytics.adjust

import analytics14.AdjustFilterProvider
import app.appupdate.RemoteConfigRepository

class AdjustFilterEvents(
    private val remoteConfigRepo: RemoteConfigRepository
): AdjustFilterProvider {

    override val filterEvents: Set<String>
        get() {
        return remoteConfigRepo.remoteConfig
            .adjustRemoteConfigs.allowedEvents
            .map { it.eventToken }.toSet()
    }

}
