/*
 * Reads the remote-config flag that enables order observability tracking.
 */
package app.orders.observability

import app.appupdate.RemoteConfigRepository

class OrderObservabilityCheck(private val remoteConfigRepo: RemoteConfigRepository) {
    operator fun invoke() = remoteConfigRepo.remoteConfig.canTrackOrderObservability
}
