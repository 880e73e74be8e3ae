/*
 * Carries the login details, app config, region, country and repositories that the register
 * factory, validator, view model and analytics read.
 */
package app.register.analytics

import `in`.porter.customerapp.shared.model.AppConfig
import `in`.porter.kmputils.commons.country.domain.entities.CountryCode
import app.display.DisplayDensityProvider
import app.geo.region.GeoRegionSource
import app.login4.LoginDetails
import app.referral.InstallTracker
import app.state.CustomerCacheRepo
import app.state.DeviceIdRepository

/**
 * geoRegionId and ipAddress are the only nullable fields; appConfig supplies the option lists that
 * RegisterValidator checks.
 */
data class RegisterParams(
    val validLoginDetails: LoginDetails,
    val appConfig: AppConfig,
    val geoRegionId: Int?,
    val installationRepo: InstallTracker,
    val customerCacheRepo: CustomerCacheRepo,
    val geoRegionRepo: GeoRegionSource,
    val deviceIdRepo: DeviceIdRepository,
    val displayDensityProvider: DisplayDensityProvider,
    val countryCode: CountryCode,
    val ipAddress: String?
)
