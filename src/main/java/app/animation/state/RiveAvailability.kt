/*
 * Rive may be used on order history only when the remote flag is set and initialisation has
 * finished.
 */
package app.animation.state

import app.appupdate.RemoteConfigRepository

class RiveAvailability(
    private val remoteConfigRepo: RemoteConfigRepository,
    private val riveInitRepo: InitialisationState,
) {
    operator fun invoke(): Boolean = remoteConfigRepo.remoteConfig.canUseRiveOnOrderHistory && riveInitRepo.isInitialised
}
