package `in`.porter.customerapp.shared.model

import `in`.porter.customerapp.shared.network.model.CustomerTag
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Unannotated properties use their Kotlin names as JSON keys.
 */
@Serializable
data class AppConfig(
  val customerCareNumber: String,
  val description: String,
  val enabled: Boolean?,
  val requirementTypeOptions: List<RequirementTypeOption>,
  val supportUrl: String?,
  val isEldaRenV2Enabled: Boolean,
) {

  /**
   * JSON keys are fixed by SerialName, so renaming id or tag keeps the wire format.
   */
  @Serializable
  data class VehicleCustomerTag(
    @SerialName("vehicle_id") val id: Int,
    @SerialName("customer_tag") val tag: CustomerTag,
  )
}
