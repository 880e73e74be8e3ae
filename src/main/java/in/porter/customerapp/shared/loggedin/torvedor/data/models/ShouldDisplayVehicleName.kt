/*
 * Serializable yes-or-no choice on showing a vehicle name; only Yes carries data.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class ShouldDisplayVehicleName {
    @Serializable
    object No : ShouldDisplayVehicleName()

    @Serializable
    @SerialName("yes")
    data class Yes(
        @SerialName("book_any_vehicle_data") val bookAnyVehicleData: BookAnyVehicleData? = null,
    ) : ShouldDisplayVehicleName()
}
