/*
 * Returns the remote config's canEnableIxroVel flag, read from the repository on each call.
 */
package ixrovel

import androidx.compose.runtime.internal.StabilityInferred
import app.appupdate.RemoteConfigRepository

@StabilityInferred(parameters = 0)
class CanEnableIxroVel(
    private val remoteConfigRepo: RemoteConfigRepository
) {

    operator fun invoke(): Boolean = remoteConfigRepo.remoteConfig.canEnableIxroVel
}
