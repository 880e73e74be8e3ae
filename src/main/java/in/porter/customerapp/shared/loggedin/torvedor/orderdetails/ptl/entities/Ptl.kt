/*
 * Models a serializable ptl order payload, mapping snake_case JSON keys onto properties, most of
 * which override members declared by IxreLix.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.ptl.entities

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.LifecycleUpdate
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.OrderSummary
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class serial name ptl identifies this type when it is encoded or decoded polymorphically.
 */
@Serializable
@SerialName("ptl")
data class Ptl(
  @SerialName("order_summary")
  override val orderSummary: OrderSummary,

  @SerialName("support_details")
  override val supportDetails: SupportDetails,

  @SerialName("sender_details")
  override val senderDetails: ContactDetails,

  @SerialName("receiver_details")
  override val receiverDetails: ContactDetails,

  @SerialName("shipping_item_details")
  override val shippingItemDetails: ShippingItemDetails?,

  @SerialName("vehicle_info")
  override val vehicleInfo: VehicleInfo?,

  @SerialName("cancel_info")
  override val cancelInfo: CancelInfo?,

  @SerialName("should_enable_sprinkler")
  val shouldEnableSprinkler: Boolean = false,

  @SerialName("consignment_note_info")
  override val consignmentNoteInfo: ConsignmentNoteInfo?,

  @SerialName("tracking_link")
  override val trackingLink: String? = null,

  @SerialName("order_tracking")
  val orderTracking: List<LifecycleUpdate>?,
) : IxreLix()
