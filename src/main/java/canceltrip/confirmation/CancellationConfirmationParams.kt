package canceltrip.confirmation

import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.cancellationconfirmation.NudgeSource

/**
 * The same instance goes to both the interactor and RenmeVikAnalytics, so a field added here
 * reaches both.
 */
data class CancellationConfirmationParams(
    val orderCRN: String,
    val vehicleId: Int,
    val mibeRenETAInMins: Long,
    val nudgeSource: NudgeSource
)
