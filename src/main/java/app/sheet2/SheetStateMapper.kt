/*
 * Maps a HomeErrorContainerState to a single AppError by testing conditions in a fixed priority
 * order. The first match wins, and NoError is returned when nothing applies.
 */
package app.sheet2

import app.blacklist.rib.BlacklistRibInfo
import app.errors4.AppError
import app.errors4.AppError.BlackListed.BlacklistReason
import app.errors4.AppError.NoError
import app.home.errorcontainer.HomeErrorContainerState
import placeerror.PlaceError

class SheetStateMapper {
    operator fun invoke(state: HomeErrorContainerState): AppError = when {
        state.appUpdateDisplayDetails != null -> AppError.HardAppUpdate(state.appUpdateDisplayDetails)
        // Each blacklist type maps to its own reason. FrequentCancellations is reported as
        // AccountSuspension, not under a reason of the same name.
        state.blacklistInfo != null -> state.blacklistInfo.let { blacklistInfo ->
            when (blacklistInfo.type) {
                is BlacklistRibInfo.BlacklistRibType.PaymentDue -> AppError.BlackListed(blacklistInfo, BlacklistReason.PaymentDue)
                is BlacklistRibInfo.BlacklistRibType.FrequentCancellations -> AppError.BlackListed(blacklistInfo, BlacklistReason.AccountSuspension)
            }
        }
        // The permission and service errors count only when initLocationError is also set. A bare
        // initLocationError falls through to NoPickupLocation.
        state.locationPermissionError && state.initLocationError -> AppError.LocationError.NoLocationPermission
        state.locationServiceError && state.initLocationError -> AppError.LocationError.NoDeviceLocation
        state.initLocationError -> AppError.LocationError.NoPickupLocation
        // A pickup place error is ignored while offline, so that case yields NoError.
        state.pickupPlaceError != null && state.isNetworkConnected -> AppError.LocationError.NoPickupPlace(PlaceError(state.pickupPlaceError.porterLocation, state.pickupPlaceError.error))
        else -> NoError
    }
}
