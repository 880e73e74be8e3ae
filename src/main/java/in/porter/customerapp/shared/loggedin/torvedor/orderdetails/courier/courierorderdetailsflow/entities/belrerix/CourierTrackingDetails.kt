/*
 * Models courier tracking data decoded with kotlinx.serialization from snake_case JSON keys. It
 * pairs two required title strings with an optional subtitle, message and link, plus an ordered
 * lifecycle list.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.entities.belrerix

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.Message
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so by default decoding fails unless every key is present, nullable
 * ones included; nullable keys may carry null, but the two titles and order_lifecycle may not.
 */
@Serializable
data class CourierTrackingDetails(
    @SerialName("delivery_message_title")
    val deliveryMessageTitle: String,
    @SerialName("delivery_message_subtitle")
    val deliveryMessageSubtitle: String?,
    @SerialName("message")
    val message: Message?,
    @SerialName("order_lifecycle")
    val orderLifecycle: List<CaltaVanLifecycle>,
    @SerialName("tracking_link")
    val trackingLink: String?,
    @SerialName("tracking_message_title")
    val trackingMessageTitle: String
)
