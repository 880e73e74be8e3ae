package integrity

import app.appupdate.RemoteConfigRepository

/**
 * Reads the settings from the current remote config on every call.
 */
class IntegrityConfigProvider(private val remoteConfigRepo: RemoteConfigRepository) : AppIntegrityConfigProvider {
    override fun invoke() = remoteConfigRepo.remoteConfig.appIntegrityConfig
}
