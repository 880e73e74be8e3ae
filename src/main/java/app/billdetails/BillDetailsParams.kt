/*
 * Inputs for bill details: the parent service type, a stream of bill states, and the order
 * attributes.
 */
package app.billdetails

import app.order.OrderAttribute
import app.trip4.ServiceType
import billdetails.BillDetailsState
import kotlinx.coroutines.flow.Flow

data class BillDetailsParams(
    val parent: ServiceType,
    val statusStream: Flow<BillDetailsState>,
    val orderAttribute: OrderAttribute
)
