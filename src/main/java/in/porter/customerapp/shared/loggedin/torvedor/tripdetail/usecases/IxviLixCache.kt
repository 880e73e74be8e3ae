/*
 * Serialized form of the per-order counts stored under one preferences key.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.tripdetail.usecases

import kotlinx.serialization.Serializable

@Serializable
internal data class IxviLixCache(
    val ordersMap: Map<String, Int>
)
