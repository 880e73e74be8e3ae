/*
 * Models the app's blocking error states as a sealed hierarchy, so an exhaustive when over
 * AppError must handle no error, blacklisting, forced updates and location failures.
 */
package app.errors4

import app.blacklist.rib.BlacklistRibInfo
import placeerror.PlaceError
import appupdate.AppDisplayDetails

sealed class AppError {
    data object NoError : AppError()

    data class BlackListed(
        val info: BlacklistRibInfo,
        val type: BlacklistReason
    ) : AppError() {
        enum class BlacklistReason {
            AccountSuspension, PaymentDue
        }
    }

    data class HardAppUpdate(
        val displayDetails: AppDisplayDetails
    ) : AppError()

    /**
     * Nested sealed group, so a when over AppError can match all location causes as one branch or
     * check each one.
     */
    sealed class LocationError : AppError() {
        data object NoLocationPermission : LocationError()
        data object NoDeviceLocation : LocationError()
        data object NoPickupLocation : LocationError()
        data class NoPickupPlace(val error: PlaceError) : LocationError()
    }
}
