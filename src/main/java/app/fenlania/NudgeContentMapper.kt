/*
 * Turns cancellation confirmation params into the matching NudgeContent variant. It picks a string
 * set from the nudge source and resolves each entry through the string helpers of StringAwareBase.
 * The state argument is never read, so the result depends only on params.
 */
package app.fenlania

import app.flow.StringAwareBase
import canceltrip.confirmation.CancellationConfirmationParams
import canceltrip.confirmation.CancellationConfirmationStrings
import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.cancellationconfirmation.NudgeSource
import stability2.ComposeStabilityMarker as CancellationState

class NudgeContentMapper : StringAwareBase<CancellationConfirmationParams, CancellationState, NudgeContent>() {

    /**
     * This when has no else branch, so each new NudgeSource subtype needs its own case here.
     */
    override fun map(
        params: CancellationConfirmationParams,
        state: CancellationState
    ): NudgeContent = when (val nudgeSource = params.nudgeSource) {
        is NudgeSource.PartnerOnTheWayNudge -> {
            val nudgeStrings = CancellationConfirmationStrings.partnerOnTheWayNudge
            NudgeContent.PartnerOnTheWayNudgeVM(
                title = str(nudgeStrings.title),
                subtitle = stringProvider.getString(
                    nudgeStrings.subtitle,
                    params.mibeRenETAInMins.toString()
                ),
                cancelBtnText = str(nudgeStrings.cancelBtnText),
                keepOrderBtnText = str(nudgeStrings.keepOrderBtnText)
            )
        }
        is NudgeSource.InterceptionNudge -> {
            val nudgeStrings = CancellationConfirmationStrings.interceptionNudge
            NudgeContent.InterceptionNudgeVM(
                title = str(nudgeStrings.title),
                subtitle = str(nudgeStrings.subtitle),
                cancelBtnText = str(nudgeStrings.cancelBtnText),
                keepOrderBtnText = str(nudgeStrings.keepOrderBtnText),
                iconUrl = nudgeSource.cancellationReason.cancellationInterception?.icon
            )
        }
    }
}
