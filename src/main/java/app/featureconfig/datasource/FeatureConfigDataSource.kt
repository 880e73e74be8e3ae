package app.featureconfig.datasource

import `in`.porter.customerapp.shared.featureconfig.data.entities.FeatureConfig

/**
 * Where FeatureConfigRepoImpl loads the feature config from when its cache does not serve it.
 */
interface FeatureConfigDataSource {
    suspend fun fetchFeatureConfig(countryId: Int?, userId: String): FeatureConfig
}
