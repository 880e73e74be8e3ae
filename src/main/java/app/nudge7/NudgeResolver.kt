/*
 * Picks the single feedback nudge to show for an OblaNo container state, checking the conditions
 * in a fixed priority order.
 */
package app.nudge7

import app.pickup.model.Serviceability
import oblano.OblaNoContainerState
import `in`.porter.customerapp.shared.model.AppConfig
import order.feedback.OrderFeedbackAction

class NudgeResolver {
    operator fun invoke(
        state: OblaNoContainerState,
        unserviceableMsg: AppConfig.ErrorMessage
    ): OrderFeedbackAction {
        // The first match wins. For example, if the status is unserviceable but that nudge is
        // disallowed, while dues exist and may be shown, the result is PaymentDue. If nothing
        // matches, the result is NoNudge.
        return when {
            state.serviceabilityStatus is Serviceability.Unserviceable && state.canShowUnserviceableNudge -> {
                OrderFeedbackAction.Unserviceable(unserviceableMsg)
            }
            state.duesInfo != null && state.canShowPayDuesNudge -> {
                OrderFeedbackAction.PaymentDue(state.duesInfo)
            }
            state.canShowEnableNotification -> OrderFeedbackAction.EnableNotification
            state.cancelFeedbackPendingOrder != null -> {
                OrderFeedbackAction.DrareLix(state.cancelFeedbackPendingOrder)
            }
            else -> OrderFeedbackAction.NoNudge
        }
    }
}
