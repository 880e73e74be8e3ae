/*
 * Routes a primary-action tap by the current error type: blacklisted, hard app update, location
 * failure and unserviceable each go to their own handler method, and any other error type does
 * nothing.
 */
package `in`.porter.customerapp.shared.loggedin.booking.calnotor

import app.failure.Failure

internal suspend fun primaryActionTap(
    interactor: CalnoTorInteractor,
    handler: CalnoTorInteractor.PrimaryActionHandler
) {
    val errorType = interactor.currState.errorType
    if (errorType is Failure.BlackListed) {
        handler.handleBlacklistActionTap(errorType)
    } else if (errorType is Failure.HardAppUpdate) {
        handler.handleAppUpdateAction(errorType.displayDetails)
    } else if (errorType is Failure.LocationFailure) {
        handler.handleLocationErrorAction(errorType)
    } else if (errorType is Failure.Unserviceable) {
        handler.handleUnserviceableErrorAction()
    }
}
