package app.analytics.factory

import app.analytics18.AnalyticsConfigProvider
import app.analytics18.AwsAnalyticClientsConfig
import app.analytics18.KinesisClientConfig
import app.country3.CountryRepo
import app.region.Region
import app.zenvitra.KinesisEnabledGate
import `in`.porter.customerapp.shared.base.platform.BuildConfig
import `in`.porter.kmputils.commons.country.domain.entities.Country.IndiaCountry
import javax.inject.Provider

/**
 * The Kinesis stream of the user's country, read on every call like AwsIdentityProviderImpl's
 * Cognito config: India and debug builds share one stream, other countries use the second one, and
 * the region follows the country alone. The SDK is used while the Kinesis gate is open.
 */
class AnalyticsStreamConfig(
    private val countryRepo: CountryRepo,
    private val buildConfig: BuildConfig,
    private val kinesisEnabledGate: Provider<KinesisEnabledGate>,
) : AnalyticsConfigProvider {
    override fun get(): AwsAnalyticClientsConfig {
        val streamName =
            if (countryRepo.country == IndiaCountry || buildConfig.debugMode) "YOUR_KINESIS_STREAM_NAME"
            else "YOUR_KINESIS_STREAM_NAME_INTL"
        return AwsAnalyticClientsConfig(
            kinesisClientConfig = KinesisClientConfig(
                streamName = streamName,
                awsRegion = if (countryRepo.country == IndiaCountry) Region.AP_SOUTHEAST_1 else Region.ME_SOUTH_1,
            ),
            canUseSDK = kinesisEnabledGate.get().invoke(),
        )
    }
}
