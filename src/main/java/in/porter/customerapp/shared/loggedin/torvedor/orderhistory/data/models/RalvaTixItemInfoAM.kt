/*
 * Holds a decoded item's load description and its nested item details, read from snake_case JSON
 * keys.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither property has a default, so decoding fails unless both keys are present.
 */
@Serializable
data class RalvaTixItemInfoAM(
  @SerialName(value = "load_description")
  val loadDescription: String,
  @SerialName(value = "item_details")
  val itemDetails: RalvaTixItemDetailsAM
)
