/*
 * Records which nudge opened the confirmation screen. Only InterceptionNudge carries the
 * cancellation reason and the optional comment that the interactor forwards when cancel is tapped.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.cancellationconfirmation

import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.entities.CancellationReason

sealed class NudgeSource {
    data class PartnerOnTheWayNudge(val source: String) : NudgeSource()
    data class InterceptionNudge(
        val cancellationReason: CancellationReason,
        val cancellationComment: String?,
        val source: String
    ) : NudgeSource()
}
