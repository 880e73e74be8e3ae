/*
 * Serializable draft orders payload; a missing orders field decodes as null, not an empty list.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.trips.data.models

import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.OrderAM
import kotlinx.serialization.Serializable

@Serializable
data class DraftOrdersResponse(val orders: List<OrderAM>? = null)
