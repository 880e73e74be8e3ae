/*
 * Supplies the remote config's allowed analytics event names as the filter set, read anew on each
 * access.
 */
package app.analytics.mixpanel

import analytics14.AdjustFilterProvider
import app.appupdate.RemoteConfigRepository

class MixPanelEventFilter (
    private val remoteConfigRepo: RemoteConfigRepository,
): AdjustFilterProvider {
    override val filterEvents: Set<String>
        get() =
        remoteConfigRepo.remoteConfig.mixPanelRemoteConfig.allowedEvents
}
