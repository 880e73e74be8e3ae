package `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.usecases

import app.appupdate.RemoteConfigRepository
import app.attribution.AttributionLogGate

/**
 * Tells cancel trip whether to ask the attribution API about reallocation: the remote config must
 * allow the API and attribution events must be allowed.
 */
class AttributionApiChecker(
    private val remoteConfigRepo: RemoteConfigRepository,
    private val attributionLogGate: AttributionLogGate
) {
    operator fun invoke(): Boolean =
        remoteConfigRepo.remoteConfig.canUseAttributionAPI && attributionLogGate()
}
