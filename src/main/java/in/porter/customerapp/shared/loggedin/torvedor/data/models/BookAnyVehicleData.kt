/*
 * Carries three required integers decoded from snake_case JSON keys; none has a default, so
 * decoding fails when any key is missing.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BookAnyVehicleData(
    @SerialName("vehicle_id")
    val vehicleId: Int,
    @SerialName("waiting_time_to_show_book_any_cta")
    val waitingTimeToShowBookAnyCta: Int,
    @SerialName("cancel_reason_id")
    val cancelReasonId: Int
)
