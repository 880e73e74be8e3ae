/*
 * Holds the container's nudge state in a StateViewModel and changes it one field at a time. Every
 * update suspends and copies the current state with a single field replaced, so updates stay
 * independent and can arrive in any order.
 */
package oblano

import account.DuesInfo
import app.flow.StateViewModel
import app.belnetra.OblaNoContainerParams
import app.order6.OrderConfirmation.OrderMessage
import app.pickup.model.Serviceability
import kotlinx.coroutines.CoroutineDispatcher
import order.feedback.OrderFeedbackAction

class OblaNoContainerVM(
    stateDispatcher: CoroutineDispatcher,
    params: OblaNoContainerParams
) : StateViewModel<OblaNoContainerState>(stateDispatcher) {

    /**
     * Starts as serviceable with no dues, no pending order, no nudge and both nudge flags off;
     * only the notification flag comes from params.
     */
    override val initState = OblaNoContainerState(
        serviceabilityStatus = Serviceability.Serviceable,
        duesInfo = null,
        cancelFeedbackPendingOrder = null,
        canShowEnableNotification = params.canShowEnableNotification,
        nudgeScreenAttached = false,
        canShowPayDuesNudge = false,
        canShowUnserviceableNudge = false,
        nudgeType = OrderFeedbackAction.NoNudge

    )

    // Serviceability is left unchanged while an edited booking is being prefilled
    suspend fun updateServiceabilityStatus(serviceability: Serviceability, isEditPrefillingBooking: Boolean) =
        updateState { state ->
            if (isEditPrefillingBooking) state else state.copy(serviceabilityStatus = serviceability)
        }

    /**
     * Passing null clears the order awaiting cancel feedback.
     */
    suspend fun updateCancelFeedbackPendingOrder(order: OrderMessage?) =
        updateState { it.copy(cancelFeedbackPendingOrder = order) }

    /**
     * Passing null clears any known dues.
     */
    suspend fun updateDuesInfo(dues: DuesInfo?) =
        updateState { it.copy(duesInfo = dues) }

    /**
     * NoNudge is the starting value, so setting it returns to that default.
     */
    suspend fun updateNudgeType(type: OrderFeedbackAction) =
        updateState { it.copy(nudgeType = type) }

    suspend fun updateNudgeScreenAttached(attached: Boolean) =
        updateState { it.copy(nudgeScreenAttached = attached) }

    suspend fun updateCanShowEnableNotification(show: Boolean) =
        updateState { it.copy(canShowEnableNotification = show) }

    suspend fun updateCanShowPayDuesNudge(show: Boolean) =
        updateState { it.copy(canShowPayDuesNudge = show) }

   suspend fun updateCanShowUnserviceableNudge(show: Boolean) =
        updateState { it.copy(canShowUnserviceableNudge = show) }
}
