/*
 * Fetches feature configuration over HTTP using the shared JSON setup, decoding success as a
 * FeatureConfig and failure as a SimpleApiException.
 */
package featureconfig

import app.http.continuation.get
import app.featureconfig.datasource.FeatureConfigDataSource
import app.json.JsonHolder
import app.promotions3.PromotionsRequestConfigurator
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.featureconfig.data.entities.FeatureConfig
import `in`.porter.customerapp.shared.network.SimpleApiException

class FeatureConfigRemoteDataSource(private val clientProvider: HttpClientProvider) :
    FeatureConfigDataSource {

    override suspend fun fetchFeatureConfig(countryId: Int?, userId: String): FeatureConfig {
        return clientProvider.get().get(
            JsonHolder.json,
            FeatureConfig.serializer(),
            SimpleApiException.serializer(),
            PromotionsRequestConfigurator(userId, CONFIG_VERSION, countryId)
        )
    }

    companion object {
        /**
         * Sent with each fetch as the requested configuration version.
         */
        private const val CONFIG_VERSION = 2
    }
}
