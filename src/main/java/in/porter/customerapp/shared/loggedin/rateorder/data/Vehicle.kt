/*
 * Describes a vehicle that kotlinx.serialization decodes from snake_case JSON keys, with a nested
 * pair of icon strings.
 */
package `in`.porter.customerapp.shared.loggedin.rateorder.data

import `in`.porter.customerapp.shared.model.AllowedValueAddedService
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only promoUrl has a default, so it alone may be missing from the payload, and any other missing
 * key makes decoding fail. Some property names differ from their keys, such as
 * show_on_loading_screen, which is read into showOnLoadingOrderReview.
 */
@Serializable
data class Vehicle(
  @SerialName("id") val id: Int,
  @SerialName("display_name") val displayName: String,
  @SerialName("is_new_vehicle") val isNew: Boolean,
  @SerialName("promo_url") val promoUrl: String? = null,
  @SerialName("allowed_goods_type_ids") val allowedGoodsTypeIds: List<Int>,
  @SerialName("is_cash_allowed") val isCashAllowed: Boolean,
  @SerialName("details") val details: List<Detail>,
  @SerialName("messages") val messages: List<String>,
  @SerialName("show_on_loading_screen") val showOnLoadingOrderReview: Boolean,
  @SerialName("icons") val icons: Icons,
  @SerialName("allowed_value_added_services") val valueAddedServices: List<AllowedValueAddedService>
) {

  /**
   * The JSON key deselected is read into the property unselected.
   */
  @Serializable
  data class Icons(
    @SerialName("selected") val selected: String,
    @SerialName("deselected") val unselected: String
  )
}
