/*
 * Describes a trip's driver as a sealed, polymorphically serialized type whose subtype is chosen
 * by the discriminator values live, ended or cancelled.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class TripsDriverAM {
  /**
   * Only the live case requires a contact number, so decoding fails if it is missing.
   */
  @Serializable
  @SerialName("live")
  data class LiveDriver(
    val name: String,
    @SerialName("vehicle_number") val vehicleNumber: String? = null,
    @SerialName("contact_number") val contactNumber: String,
  ) : TripsDriverAM()

  /**
   * An ended driver may also carry a rating, which stays null when absent.
   */
  @Serializable
  @SerialName("ended")
  data class EndedDriver(
    val name: String,
    @SerialName("vehicle_number") val vehicleNumber: String? = null,
    val rating: Float? = null,
  ) : TripsDriverAM()

  @Serializable
  @SerialName("cancelled")
  data class CancelledDriver(
    val name: String,
    @SerialName("vehicle_number") val vehicleNumber: String? = null,
  ) : TripsDriverAM()
}
