/*
 * Sealed serializable restriction model, decoded polymorphically by a type discriminator: the
 * "diesel" tag yields DieselVehicle, whose subtitle defaults to null when the payload omits it.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class RestrictionAM {
  /**
   * Carries no fields and has no SerialName.
   */
  @Serializable
  object Default : RestrictionAM()

  @Serializable
  @SerialName("diesel")
  data class DieselVehicle(
    val title: String,
    val subtitle: String? = null
  ) : RestrictionAM()

}
