/*
 * Exposes the remote config flag that decides whether secure storage may be enabled.
 */
package app.telvodex

import app.appupdate.RemoteConfigRepository

class SecureStorageChecker(
    private val remoteConfigRepo: RemoteConfigRepository,
) {
    operator fun invoke(): Boolean {
        return remoteConfigRepo.remoteConfig.canEnableSecureStorage
    }
}
