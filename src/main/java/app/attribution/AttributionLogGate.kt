/*
 * Answers whether attribution events may be logged: true only when both the app config's latest
 * value and the current remote config allow it.
 */
package app.attribution

import app.appupdate.RemoteConfigRepository
import app.config.repo.AppConfigRepository

/**
 * Service which tells if attribution events should be logged
 */
class AttributionLogGate(
    private val appConfigRepo: AppConfigRepository,
    private val remoteConfigRepo: RemoteConfigRepository
) {
    operator fun invoke(): Boolean {
        return appConfigRepo.lastValue.shouldLogAttributionEvent
                && remoteConfigRepo.remoteConfig.canLogAttributionEvent
    }

}
