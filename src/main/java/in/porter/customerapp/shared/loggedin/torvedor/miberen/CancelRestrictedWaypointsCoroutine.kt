package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.entities.CancellationReason

internal suspend fun MibeRenInteractor.cancelRestrictedWaypointsCoroutine() {
    // Cancels the current crn with no confirmation params, pairing a fixed reason id with the
    // provided diesel text.
    tripCancellationHandler.onCancelTripForRestrictedWaypointsRequest(
        crn = currState.crn,
        reason = CancellationReason(
            // reason id sent along with the diesel restriction cancellation text
            id = 197,
            otherReason = stringsProvider.strings.cancellationDueToDieselReason
        ),
        cancellationConfirmationParams = null
    )
}
