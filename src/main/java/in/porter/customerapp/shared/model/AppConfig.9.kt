package `in`.porter.customerapp.shared.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.navigation.ServiceItem
import app.util3.UuidUtils

@Serializable
data class AppConfig(
  val customerCareNumber: String,
  val description: String,
  val enabled: Boolean?,
  val thresholdDistanceToFetchNearbyDrivers: Int,
  val referral: Referral?,
  val requirementTypeOptions: List<RequirementTypeOption>,
  val frequencyInfo: FrequencyInfo?,
  val supportUrl: String?,
  val referAndEarnCardConfig: ReferAndEarnCardConfig?,
  val isEldaRenV2Enabled: Boolean
) {

  /**
   * Only vehicle_wise_gst_percent may be absent. Both booleans are required keys.
   */
  @Serializable
  data class GstCheckoutConfig(
    @SerialName(value = "vehicle_wise_gst_percent")
    val vehicleWiseGstPercent: List<VehicleWiseGstPercent>? = null,
    @SerialName(value = "can_show_gst_details_section")
    val canShowGstDetailsSection: Boolean,
    @SerialName(value = "can_show_gst_ticker")
    val canShowGstTicker: Boolean
  ) {
    @Serializable
    data class VehicleWiseGstPercent(
      @SerialName("vehicle_ids")
      val vehicleIds: List<Int>,
      @SerialName("gst_percent")
      val gstPercent: String
    )
  }

  @Serializable
  data class HouseShiftingCardConfig(
    @SerialName("title")
    val title: String,
    @SerialName("sub_title")
    val subTitle: String,
    @SerialName("deep_link_uri")
    val deeplink: String
  ) {
    /**
     * Each call generates a new UUID, so two items built from the same config have different ids
     * and are not equal.
     */
    fun toHouseShifting(): ServiceItem.HouseShiftingItem {
      return ServiceItem.HouseShiftingItem(
        id = UuidUtils.generateUUID(),
        title = title,
        subTitle = subTitle,
        deeplink = deeplink
      )
    }
  }
}
