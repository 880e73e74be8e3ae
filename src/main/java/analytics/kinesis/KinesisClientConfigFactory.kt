/*
 * Builds a KinesisClientConfig from the three dependencies it was constructed with, acting as the
 * ClientConfigProvider for Kinesis clients.
 */
package analytics.kinesis

import app.analytics18.AnalyticsConfigProvider
import app.country3.CountryRepo
import cognito.ComponentSupplier

class KinesisClientConfigFactory(
    val countryRepo: CountryRepo,
    val awsAnalyticClientsConfigProvider: AnalyticsConfigProvider,
    val awsCognitoProvider: ComponentSupplier,
) : ClientConfigProvider {
    /**
     * Creates a new config on each call, but every one holds the same three instances, so
     * successive results compare equal as data classes.
     */
    override fun provideClientConfig(): KinesisClientConfig {
        return KinesisClientConfig(
            countryRepo,
            awsAnalyticClientsConfigProvider,
            awsCognitoProvider
        )
    }
}
