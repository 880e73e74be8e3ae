/*
 * Bundles the inputs for the check-exists flow as one value: nullable region id, initial phone
 * number, location and IP address, alongside required config, country code, flags, client id and
 * the repositories and providers.
 */
package app.loggedout.checkexists

import `in`.porter.customerapp.shared.model.AppConfig
import `in`.porter.customerapp.shared.model.PorterLocation
import `in`.porter.kmputils.commons.country.domain.entities.CountryCode
import app.display.DisplayDensityProvider
import app.geo.region.GeoRegionSource
import app.referral.InstallTracker
import app.state.CustomerCacheRepo
import app.state.DeviceIdRepository

/**
 * Every field is a val, so changing an input means building a new instance, for example with the
 * generated copy function.
 */
data class CheckExistsParams(
    val geoRegionId: Int?,
    val appConfig: AppConfig,
    val initPhoneNumber: String?,
    val userLocation: PorterLocation?,
    val deviceIdRepo: DeviceIdRepository,
    val customerCacheRepo: CustomerCacheRepo,
    val installationRepo: InstallTracker,
    val geoRegionRepo: GeoRegionSource,
    val displayDensityProvider: DisplayDensityProvider,
    val countryCode: CountryCode,
    val refreshAppConfigOnLanguageChange: Boolean,
    val truecallerClientId: String,
    val ipAddress: String?,
)
