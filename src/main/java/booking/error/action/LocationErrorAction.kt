/*
 * Resolves a location failure into a LocationOutcome while a loader is shown. Pickup-place
 * failures reverse-geocode the location stored in the failure into a place. The other three kinds
 * ask the location provider for a position, passing permission dialog texts and a 15-second
 * timeout. Exceptions from either path are logged and returned as Error outcomes instead of being
 * thrown.
 */
package booking.error.action

import app.duration2.Duration2
import app.failure.Failure
import app.failure.LocationOutcome
import app.language4.LocaleSettings
import app.localization2.LocaleStringProvider
import app.localization2.StringLocalizer
import app.localization2.StringProviderOwner
import app.location4.LocationProvider
import app.logger2.logger
import app.permission.PermissionDialogParams
import app.permission.PermissionDialogParamsWrapper
import app.places.PlacesRepository
import app.ui.controls.UiController
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.view.LocationPermissionViewStrings
import `in`.porter.customerapp.shared.model.PorterLocation

class LocationErrorAction(
    val appLanguageRepo: LocaleSettings,
    val uiUtility: UiController,
    val placesService: PlacesRepository,
    val locationService: LocationProvider,
    val strings: LocationPermissionViewStrings
) : StringProviderOwner {

    /**
     * A new provider is built on every read, so the strings follow the current value of
     * appLanguageRepo.
     */
    override val stringProvider: StringLocalizer get() = LocaleStringProvider(appLanguageRepo.value)

    suspend operator fun invoke(g: Failure.LocationFailure) = uiUtility.withLoader {
        getLocationActionResultV2(g)
    }

    /**
     * Three of the four kinds share getLocationResult, which keeps the original failure in its
     * outcome so callers can still tell them apart.
     */
    private suspend fun getLocationActionResultV2(g: Failure.LocationFailure) =
        when (g) {
            is Failure.LocationFailure.NoLocationPermission -> getLocationResult(g)
            is Failure.LocationFailure.NoDeviceLocation -> getLocationResult(g)
            is Failure.LocationFailure.NoPickupPlace -> fetchAddress(g.error.location)
            is Failure.LocationFailure.NoPickupLocation -> getLocationResult(g)
        }

    private suspend fun fetchAddress(location: PorterLocation): LocationOutcome {
        return try {
            val r = placesService.reverseGeoCode(location)
            LocationOutcome.Success.Place(r)
        } catch (e: Exception) {
            logger().error { "error getting address: $e" }
            // Generic carries only the exception, unlike the Detailed outcome below, which also
            // keeps the failure.
            LocationOutcome.Error.Generic(e)
        }
    }

    private suspend fun getLocationResult(locationFailure: Failure.LocationFailure) = try {
        // The rationale and settings dialogs share a title and differ only in their message. Both
        // pass false as the first argument.
        val params = PermissionDialogParamsWrapper(
            rationaleParams = PermissionDialogParams(
                false,
                title = strings.locationPermissionTitle,
                message = strings.locationPermissionMsg
            ),
            settingsParams = PermissionDialogParams(
                false,
                title = strings.locationPermissionTitle,
                message = strings.locationPermissionSettingsMsg
            )
        )
        val pll = locationService.getLocation(
            permissionParams = params,
            timeout = LOCATION_TIMEOUT
        )
        // Only the latitude and longitude from the provider's result are kept.
        val location = PorterLocation(pll.lat, pll.lng)
        LocationOutcome.Success.Location(location, locationFailure)
    } catch (e: Exception) {
        logger().error { "error getting location for $locationFailure: $e" }
        LocationOutcome.Error.Detailed(e, locationFailure)
    }

    companion object {
        private val LOCATION_TIMEOUT = Duration2.fromSeconds(15)
    }
}
