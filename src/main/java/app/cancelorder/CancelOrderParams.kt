/*
 * Bundles a cancel-order screen's inputs; without overrides the button label is null and the
 * confirmation step stays off.
 */
package app.cancelorder

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.canceldetails.CancelDetails
import cancelorder.CancelOrderDetails
import kotlinx.coroutines.flow.Flow

data class CancelOrderParams(
  val cancelDetails: CancelDetails,
  val orderCancellationRequestedFlow: Flow<AcknowledgeMessage>,
  val cancelOrderBntLabel: String? = null,
  val cancelOrderDetails: CancelOrderDetails,
  val canShowCancelOrderConfirmation : Boolean = false
)
