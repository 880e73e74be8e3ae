/*
 * Serializable fare-change amount paired with its quotation identifier, mapped to the snake_case
 * keys fare_change and quotation_uuid.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FareChangeAM(
    @SerialName("fare_change")
    val fareChange: Double,
    @SerialName("quotation_uuid")
    val quotationId: String
)
