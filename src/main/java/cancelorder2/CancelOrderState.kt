/*
 * Cancel-order screen state: current step, chosen reason index, free-text comment and offered
 * reasons.
 */
package cancelorder2

import cancelorder.CancelReason

data class CancelOrderState(
    val cancellationStatus : CancellationStatus,
    val selectedReasonIndex : Int?,
    val otherComments : String?,
    val cancelableReasons : List<CancelReason>
)
