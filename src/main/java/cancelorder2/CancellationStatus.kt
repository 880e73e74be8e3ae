/*
 * The cancel flow's possible steps: picking a reason, a confirmation that carries a CancelConfig,
 * and a received request with an acknowledgement title and subtitle.
 */
package cancelorder2

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.canceldetails.CancelConfig

sealed class CancellationStatus {
    data object ReasonSelection : CancellationStatus()
    data class CancelConfirmation(val config: CancelConfig) : CancellationStatus()
    data class RequestReceived(val ackMessageTitle: String, val ackMessageSubtitle: String) : CancellationStatus()
}
