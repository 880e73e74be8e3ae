/*
 * Models one order as kotlinx.serialization reads and writes it, binding each property to a
 * snake_case JSON key through SerialName. Status, type and VAS type decode into enum-like types,
 * while route, service and amount details nest their own serializable classes.
 */
package `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Non-null properties have no default values, so a payload missing orderCrn, orderStatus,
 * orderCreatedAt, type, isBusinessCustomer or routeDetails fails to decode.
 */
@Serializable
data class Order(
    @SerialName("order_crn")
    val orderCrn: String,
    @SerialName("order_status")
    val orderStatus: OrderStatus,
    @SerialName("order_created_at")
    val orderCreatedAt: Long,
    @SerialName("type")
    val type: OrderType,
    @SerialName("service_details")
    val serviceDetails: ServiceDetails?,
    @SerialName(
        "vas_type"
    )
    val vasType: VasType?,
    @SerialName("is_business_customer")
    val isBusinessCustomer: Boolean,
    @SerialName("route_details")
    val routeDetails: RouteDetails,
    @SerialName("total_amount")
    val totalAmount: AmountDetails?,
    @SerialName("tracking_link")
    val trackingLink: String?,
    @SerialName("payment_mode")
    val paymentMode: String?,
    @SerialName("pay_online_enabled")
    val payOnlineEnabled: Boolean?,
    @SerialName("rebooking_enabled")
    val rebookingEnabled: Boolean?,
    @SerialName("muneemji_enabled")
    val muneemjiEnabled: Boolean?
)
