/*
 * Describes, for kotlinx.serialization, two ways to compute an amount, each chosen by its serial
 * name: a flat fixed amount or a whole-number percentage.
 */
package `in`.porter.customerapp.shared.loggedin.subscription.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class ComputeStrategyAM {
    @Serializable
    @SerialName("flat")
    data class FlatComputeStrategyAM(
        val amount: Double,
    ) : ComputeStrategyAM()

    @Serializable
    @SerialName("percent")
    data class PercentComputeStrategyAM(
        val percentage: Int,
        @SerialName("max_allowed_discount")
        val maxAllowedDiscount: Double?,
    ) : ComputeStrategyAM()
}
