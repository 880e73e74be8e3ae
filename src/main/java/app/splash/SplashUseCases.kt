/*
 * Gathers the splash screen's startup data: device location, country and geo region info.
 * getCountry reads the stored country and, only if that read throws, resolves one from a given or
 * looked-up location and stores it through the updater. If resolving fails, a fixed default
 * country is stored instead. getLocation's nullable result can feed both getCountry and
 * refreshGeoRegion.
 */
package app.splash

import app.appupdate.RemoteConfigRepository
import app.country.CountryResolver
import app.country3.CountryRepo
import app.country3.CountryUpdater
import app.customer.toKMP
import app.duration2.Duration2
import app.geo.region2.GeoRegionInfo
import app.location4.LocationProvider
import app.logger2.logger
import app.permission.PermissionDialogParamsWrapper
import app.ui.res.CrashExceptionHandler
import geolocation.LocationFromGeoLocationUseCase
import `in`.porter.customerapp.shared.model.PorterLocation
import `in`.porter.kmputils.commons.country.domain.entities.Country

class SplashUseCases(
    private val locationService: LocationProvider,
    private val fetchGeoRegionInfoData: FetchGeoRegionInfoData,
    private val countryRepo: CountryRepo,
    private val getCountryFromLocation: CountryResolver,
    private val mutableCountryRepo: CountryUpdater,
    private val getLocationFromGeoLocation: LocationFromGeoLocationUseCase,
    private val remoteConfigRepo: RemoteConfigRepository,
) {

    /**
     * A stored country that reads without error skips every location lookup.
     */
    suspend fun getCountry(porterLocation: PorterLocation?): Country {
        return try {
            countryRepo.country
        } catch (e: Exception) {
            logger().error { e.stackTraceToString() }
            fetchCountry(porterLocation)
        }
    }

    private suspend fun fetchCountry(porterLocation: PorterLocation?): Country {
        return try {
            // A null argument triggers a separate geolocation lookup instead of using a passed
            // location.
            val location = porterLocation?.toKMP() ?: getLocationFromGeoLocation()
            val country = getCountryFromLocation(location)
            mutableCountryRepo.updateCountry(country)
            country
        } catch (e: Exception) {
            CrashExceptionHandler(e)
            logger().error { e.stackTraceToString() }
            // Falls back to the default country when it can't be resolved from the location
            mutableCountryRepo.updateCountry(Country.IndiaCountry)
            // Returns whatever the repo holds after storing the default, not the constant itself.
            return countryRepo.country
        }
    }

    /**
     * Any exception while waiting is reported and logged, and the caller gets null.
     */
    suspend fun getLocation(): PorterLocation? =
        try {
            val pll = locationService.getLocation(
                PermissionDialogParamsWrapper(null, null), timeout
            )
            PorterLocation(pll.lat, pll.lng)
        } catch (e: Exception) {
            CrashExceptionHandler(e)
            logger().error { e.stackTraceToString() }
            null
        }

    suspend fun refreshGeoRegion(porterLocation: PorterLocation?): GeoRegionInfo =
        when (remoteConfigRepo.remoteConfig.canAllowParallelAppConfigCustomerCall) {
            true -> {
                fetchGeoRegionInfoData.parallelApiCallsAppConfigCustomers(porterLocation)
            }
            else -> {
                fetchGeoRegionInfoData(porterLocation)
            }
        }

    companion object {
        /**
         * Shared by every getLocation call.
         */
        private val timeout = Duration2(10000.0)
    }
}
