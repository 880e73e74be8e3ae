/*
 * Looks up the Adjust token that remote config assigns to an event name, rebuilding the
 * name-to-token map on every call; unknown names give null.
 */
package analytics.adjust

import app.appupdate.RemoteConfigRepository

class AdjustEventTokenMapper(
    private val remoteConfigRepo: RemoteConfigRepository
) {

    operator fun invoke(eventName: String): String? {
        return remoteConfigRepo.remoteConfig.adjustRemoteConfigs.allowedEvents.associate {
            it.eventName to it.eventToken
        }.get(eventName)
    }

}
