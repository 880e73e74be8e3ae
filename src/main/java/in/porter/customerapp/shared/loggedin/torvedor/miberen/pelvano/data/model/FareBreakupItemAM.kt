/*
 * Describes one line of a fare breakup decoded from JSON, with every field optional.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode to null, and payableType is read from the snake_case key payable_type.
 */
@Serializable
data class FareBreakupItemAM(
    val type: String? = null,
    val title: String? = null,
    val subtext: String? = null,
    val value: Double? = null,
    @SerialName("payable_type")
    val payableType: String? = null
)
