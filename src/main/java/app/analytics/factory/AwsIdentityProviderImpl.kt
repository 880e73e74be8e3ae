/*
 * Builds the Cognito configuration from the current country and build mode, choosing the account
 * and region on every call. The identity pool id comes from the injected supplier, which is
 * invoked on each get.
 */
package app.analytics.factory

import app.region.Region
import app.country3.CountryRepo
import cognito.AWSCognitoConfig
import cognito.ComponentSupplier
import `in`.porter.customerapp.shared.base.platform.BuildConfig
import `in`.porter.kmputils.commons.country.domain.entities.Country.IndiaCountry

class AwsIdentityProviderImpl(
    private val countryRepo: CountryRepo,
    private val buildConfig: BuildConfig,
    private val getAWSIdentityPoolId: StringSupplier,
) : ComponentSupplier {
  override fun get(): AWSCognitoConfig {
    // India and debug builds share one account; other countries use the second one
    val accountId =
        if (countryRepo.country == IndiaCountry || buildConfig.debugMode) "YOUR_AWS_ACCOUNT_ID"
        else "YOUR_AWS_ACCOUNT_ID_INTL"
    // Region depends on country alone, so a debug build outside India pairs the first account with
    // ME_SOUTH_1.
    return AWSCognitoConfig(
        accountId = accountId,
        identityPoolId = getAWSIdentityPoolId(),
        region = if (countryRepo.country == IndiaCountry) Region.AP_SOUTHEAST_1 else Region.ME_SOUTH_1)
  }

  companion object
}
