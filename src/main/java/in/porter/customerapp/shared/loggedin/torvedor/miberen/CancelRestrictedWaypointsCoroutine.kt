package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.entities.CancellationReason

internal suspend fun MibeRenInteractor.cancelRestrictedWaypointsCoroutine() {
    // Cancels the current crn with no comment, pairing a fixed reason id with the provided
    // diesel text.
    backPressHandler.onCancelTripForRestrictedWaypointsRequest(
        currState.crn,
        CancellationReason(
            // reason id sent along with the diesel restriction cancellation text
            id = 197,
            name = breachConfig.strings.cancellationDueToDieselReason
        ),
        null
    )
}
