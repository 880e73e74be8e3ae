/*
 * Supplies feature configuration, preferring a cached copy over a service call, and exposes the
 * latest published value through getters with fallback defaults. Both fetchFeatureConfig and
 * refresh use a cached entry only when it exists, has not expired and matches the requested
 * region. The dispatch type is not compared. refresh publishes its result through the composite
 * repo, while fetchFeatureConfig only returns its result. The getters read lastValue and fall back
 * to defaults while it is null.
 */
package app.featureconfig

import app.featureconfig.datasource.FeatureConfigDataSource
import composite.repo.DefaultCompositeRepo
import `in`.porter.customerapp.shared.featureconfig.data.entities.CacheConfig
import `in`.porter.customerapp.shared.featureconfig.data.entities.FeatureConfig
import `in`.porter.customerapp.shared.featureconfig.data.entities.MailBillCtaLabel
import `in`.porter.customerapp.shared.featureconfig.data.entities.TaxStrategy
import `in`.porter.customerapp.shared.loggedin.booking.apierror.entities.exceptions.APIFailureException
import kotlin.coroutines.CoroutineContext

class FeatureConfigRepoImpl constructor(
    coroutineContext: CoroutineContext,
    private val featureConfigService: FeatureConfigDataSource,
    private val featureConfigCacheRepo: FeatureConfigCache
) : DefaultCompositeRepo<FeatureConfig>(emptyList(), coroutineContext), FeatureConfigStore {

    /**
     * Returns a config without publishing it or writing the cache, so a config fetched from the
     * service here is not stored.
     */
    override suspend fun fetchFeatureConfig(
        geoRegionId: Int?,
        dispatchType: String
    ): FeatureConfig {
        val cachedFeatureConfig = featureConfigCacheRepo.maybeGetCachedFeatureConfig()
        return if (cachedFeatureConfig != null
            && !featureConfigCacheRepo.isCacheExpired(cachedFeatureConfig)
            && cachedFeatureConfig.geoRegionId == geoRegionId
        ) {
            cachedFeatureConfig.featureConfig
        } else {
            featureConfigService.fetchFeatureConfig(geoRegionId, dispatchType)
        }
    }

    override fun isPaytmWalletEnabled(): Boolean {
        return lastValue?.isPaytmWalletEnabled ?: false
    }

    override fun getMailBillCtaLabel(): MailBillCtaLabel {
        return lastValue?.mailBillCtaLabel ?: MailBillCtaLabel.MailInvoice
    }

    override fun getPlacesCacheConfig(): CacheConfig.FavouritePlacesCacheValidity {
        return lastValue?.cacheConfig?.favouritePlacesCacheValidity
            ?: CacheConfig.FavouritePlacesCacheValidity(0L)
    }

    override fun getTaxStrategy(): TaxStrategy? {
        // Unlike the other getters, this returns null rather than a default when there is no value
        // or no tax strategy.
        return lastValue?.taxStrategy
    }

    @Throws(APIFailureException::class)
    override suspend fun refresh(geoRegionId: Int?, dispatchType: String) {
        val cachedFeatureConfig = featureConfigCacheRepo.maybeGetCachedFeatureConfig()
        if (cachedFeatureConfig != null
            && !featureConfigCacheRepo.isCacheExpired(cachedFeatureConfig)
            && cachedFeatureConfig.geoRegionId == geoRegionId
        ) {
            update(cachedFeatureConfig.featureConfig)
        } else {
            // Any failure on this path, including one while caching, is rethrown as an
            // APIFailureException tagged "feature_config".
            try {
                refreshViaService(geoRegionId, dispatchType)
            } catch (e: Exception) {
                throw APIFailureException(e, "FeatureConfig api failed", "feature_config")
            }
        }
    }

    // Loads the config from the service, publishes it and caches it for the region.
    suspend fun refreshViaService(geoRegionId: Int?, dispatchType: String) {
        val featureConfig = callAndUpdate(
            call = { featureConfigService.fetchFeatureConfig(geoRegionId, dispatchType) }
        )
        // This runs only after callAndUpdate returns, so a failed call never writes the cache.
        featureConfigCacheRepo.cacheFeatureConfig(geoRegionId, featureConfig)
    }

    /**
     * Publishes a caller-supplied config without caching it, so a later refresh may replace it
     * with a cached or fetched config.
     */
    override fun updateValue(featureConfig: FeatureConfig) {
        update(featureConfig)
    }
}
