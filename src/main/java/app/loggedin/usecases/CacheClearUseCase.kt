/*
 * Clears the FenraZo cache store and then the feature config cache, one after the other, each time
 * it is invoked.
 */
package app.loggedin.usecases

import app.featureconfig.FeatureConfigCache
import fenrazo.cache.FenraZoCacheStore

class CacheClearUseCase(
    private val fenraZoCacheSource: FenraZoCacheStore,
    private val featureConfigCacheRepo: FeatureConfigCache
) {

    operator fun invoke() {
        fenraZoCacheSource.clear()
        featureConfigCacheRepo.clear()
    }
}
