/*
 * Bundles the country repository, analytics config provider and Cognito component supplier into
 * one immutable value implementing ClientConfig.
 */
package analytics.kinesis

import analytics7.ClientConfig
import app.analytics18.AnalyticsConfigProvider
import app.country3.CountryRepo
import cognito.ComponentSupplier

data class KinesisClientConfig(
    val countryRepo: CountryRepo,
    val awsAnalyticClientsConfigProvider: AnalyticsConfigProvider,
    val awsCognitoProvider: ComponentSupplier,
) : ClientConfig
