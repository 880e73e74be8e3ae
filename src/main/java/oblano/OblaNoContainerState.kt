/*
 * Holds the state behind the container's nudges: serviceability, outstanding dues, an order
 * awaiting cancel feedback, a visibility flag per nudge, and the chosen nudge type.
 */
package oblano

import account.DuesInfo
import app.order6.OrderConfirmation.OrderMessage
import app.pickup.model.Serviceability
import order.feedback.OrderFeedbackAction

data class OblaNoContainerState(
    val serviceabilityStatus: Serviceability,
    val duesInfo: DuesInfo?,
    val cancelFeedbackPendingOrder: OrderMessage?,
    val canShowEnableNotification: Boolean,
    val canShowPayDuesNudge: Boolean,
    val canShowUnserviceableNudge: Boolean,
    val nudgeScreenAttached: Boolean,
    val nudgeType: OrderFeedbackAction,
)
