package app.analytics18

/**
 * The settings of the AWS analytic clients for the user's country.
 */
interface AnalyticsConfigProvider {
    fun get(): AwsAnalyticClientsConfig
}
