/*
 * Builds the feature-config store by pairing a remote data source on the given HTTP client with a
 * cache over the given preferences.
 */
package app.featureconfig

import app.prefs4.ReadWriteKeyedPrefs
import app.util3.HttpClientProvider
import featureconfig.FeatureConfigRemoteDataSource
import kotlin.coroutines.CoroutineContext

/**
 * A factory for [FeatureConfigStore] implementation
 */
internal class FeatureConfigRepoFactory {
    fun build(
        coroutineContext: CoroutineContext,
        httpClientProvider: HttpClientProvider,
        rootPrefs: ReadWriteKeyedPrefs
    ): FeatureConfigStore {
        val remoteDataSource =
            FeatureConfigRemoteDataSource(httpClientProvider)
        // A new cache and a new remote source are made on each call, and the cache shares the
        // preferences passed in.
        return FeatureConfigRepoImpl(coroutineContext, remoteDataSource, FeatureConfigCache(rootPrefs))
    }
}
