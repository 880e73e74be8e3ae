/*
 * Reports whether analytics is enabled by reading the current remote config flag on every access.
 */
package app.analytics.mixpanel

import analytics.mixpanel.Enableable
import app.appupdate.RemoteConfigRepository

internal class MixPanelEnabledChecker (
    private val remoteConfigRepo: RemoteConfigRepository,
) : Enableable {
    override val enabled: Boolean
        get() = remoteConfigRepo.remoteConfig.canUseMixPanel
}
