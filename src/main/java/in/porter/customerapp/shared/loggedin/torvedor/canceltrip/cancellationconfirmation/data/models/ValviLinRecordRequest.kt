/*
 * Holds a cancellation reason id and a vehicle id as integers, written by kotlinx.serialization
 * under the snake_case keys shown.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.cancellationconfirmation.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ValviLinRecordRequest(
    @SerialName("cancellation_reason_id")
    val cancellationReasonId: Int,
    @SerialName("vehicle_id")
    val vehicleId: Int
)
