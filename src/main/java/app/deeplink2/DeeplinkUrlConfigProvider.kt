package app.deeplink2

import app.appupdate.RemoteConfigRepository
import app.flow.provider.NoArgSupplier

/**
 * The web URL patterns deep links may open, as the remote config currently gives them.
 */
class DeeplinkUrlConfigProvider(private val remoteConfigRepo: RemoteConfigRepository) : NoArgSupplier {
    override fun invoke() = DeeplinkWebUrlConfig2(remoteConfigRepo.remoteConfig.deeplinkWebUrlConfig.validUrlPatterns)
}
