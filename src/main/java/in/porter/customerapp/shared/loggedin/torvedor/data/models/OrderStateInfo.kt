/*
 * Sealed set of order states decoded polymorphically; only Cancelled carries data, an optional
 * reallocation info that is null when absent.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class OrderStateInfo {
    @Serializable
    object Started : OrderStateInfo()

    @Serializable
    object Ended : OrderStateInfo()

    @Serializable
    @SerialName("cancelled")
    data class Cancelled(
        @SerialName("reallocation_info")
        val reallocationInfo: TripOrderResponse.CancelledOrder.ReallocationInfo? = null
    ) : OrderStateInfo()
}
