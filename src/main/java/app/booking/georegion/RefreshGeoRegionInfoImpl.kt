/*
 * Handles each new location by either resetting the geo region or, when the matcher says no,
 * refreshing vehicle config for the current region. The matcher compares against
 * lastRefreshedLocation, the place of the last reset, which callers can also move through
 * updateLastRefreshedLocation. Vehicle config failures are logged and rethrown wrapped in
 * ApiErrorException, while cancellation passes through unchanged.
 */
package app.booking.georegion

import app.geo.region.GeoRegionSwitchRepo
import app.logger2.logger
import app.vehicleconfig2.VehicleConfigBookingRepo
import `in`.porter.customerapp.shared.loggedin.booking.apierror.entities.exceptions.APIFailureException
import `in`.porter.customerapp.shared.loggedin.booking.apierror.entities.exceptions.ApiErrorException
import `in`.porter.customerapp.shared.model.PorterLocation
import kotlin.coroutines.cancellation.CancellationException

class RefreshGeoRegionInfoImpl(
    private val geoRegionBookingRepo: GeoRegionSwitchRepo,
    private val canRefreshGeoRegion: LocationMatcher,
    private val resetGeoRegion: GeoRegionLookup,
    private val vehicleConfigBookingRepo: VehicleConfigBookingRepo,
) : LocationRefresher {

    /**
     * Stays null until the first reset or explicit update, so the matcher first sees no previous
     * location.
     */
    private var lastRefreshedLocation: PorterLocation? = null

    override suspend operator fun invoke(newLocation: PorterLocation) {
        val lastValue = geoRegionBookingRepo.lastValue
        val canRefreshGeoRegion = canRefreshGeoRegion(newLocation, lastRefreshedLocation, lastValue)
        if (canRefreshGeoRegion) {
            resetGeoRegion(newLocation)
            // Stored only after resetGeoRegion returns, so if it throws, later locations are still
            // measured from the old anchor.
            lastRefreshedLocation = newLocation
        }else{
            refreshVehicleConfig(
                location = newLocation
            )
        }
    }

    private suspend fun refreshVehicleConfig(
        location: PorterLocation
    ) {
        // With no known region id there is nothing to refresh, so the method returns without
        // error.
        val geoRegionID = geoRegionBookingRepo.geoRegionId?.toInt() ?: return

        try {
            vehicleConfigBookingRepo.refresh(geoRegionID, location)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            logger().error(
                throwable = exception,
                message = {
                    "Failed to refresh vehicle config. GeoRegion ID: $geoRegionID. Location: lat=${location.lat}, lng=${location.lng}, timestamp=${location.timestamp}"
                },
                tag = "RefreshGeoRegionInfoImpl"
            )

            throw ApiErrorException(
                listOf(
                    APIFailureException(
                        exception = exception,
                        msg = "VehicleConfig api failed",
                        apiType = "vehicle"
                    )
                )
            )
        }
    }


    override fun updateLastRefreshedLocation(location: PorterLocation) {
        lastRefreshedLocation = location
    }

    companion object
}
