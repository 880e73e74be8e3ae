/*
 * Gets the device's current position as a PorterLocation. It asks the location provider with
 * permission-dialog texts and a fixed timeout, then keeps only latitude and longitude.
 */
package app.location.geocode

import app.duration2.Duration2
import app.location4.LocationProvider
import app.localization2.LocaleStringProvider
import app.permission.PermissionDialogParams
import app.permission.PermissionDialogParamsWrapper
import searchlocation2.LocationStrings
import `in`.porter.customerapp.shared.model.PorterLocation

class GetCurrentLocationImpl(
        private val locationService: LocationProvider,
        private val stringProvider: LocaleStringProvider
) : PlaceLocationProvider {
    companion object {
        /**
         * The same timeout value is used by every call and is passed unchanged to getLocation.
         */
        private val locationTimeout: Duration2 = Duration2(600.0)
    }

    override suspend operator fun invoke(): PorterLocation {
        return with(LocationStrings.INSTANCE) {
            // rationaleParams is null, so only the settings dialog gets texts; it allows cancel,
            // and its title and message are localized strings.
            locationService.getLocation(
                PermissionDialogParamsWrapper(
                    rationaleParams = null,
                    settingsParams = PermissionDialogParams(
                        allowCancel = true,
                        title = stringProvider.getString(LocationStrings.permissionToLocation),
                        message = stringProvider.getString(LocationStrings.locationPermissionSettingMsg)
                    )
                ),
                locationTimeout
            ).let {
                // Only lat and lng are copied from the provider's result into the returned
                // location.
                PorterLocation(it.lat, it.lng)
            }
        }
    }
}
