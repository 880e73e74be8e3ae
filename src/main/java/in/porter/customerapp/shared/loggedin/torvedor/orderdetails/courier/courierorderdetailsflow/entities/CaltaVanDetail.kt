/*
 * Holds the decoded detail payload for a courier order, mapping each snake_case JSON key to a
 * typed property through kotlinx.serialization. The live-order flag and the summary, fare,
 * shipping, support and cancel sections are non-null, so a JSON null there fails decoding;
 * instructions, tracking, refund and packaging guidelines may be null.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.entities

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.OrderSummary
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.SupportDetails
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.canceldetails.CancelDetails
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.faredetails.FareDetails
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.shippingdetails.ShippingDetails
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.entities.belrerix.CourierTrackingDetails
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.entities.customerinstructions.CustomerInstructions
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.entities.refunddetails.RefundDetails

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CaltaVanDetail(
    @SerialName("is_live_order")
    val isLiveOrder: Boolean,
    @SerialName("order_summary")
    val orderSummary: OrderSummary,
    @SerialName("customer_instruction")
    val customerInstructions: CustomerInstructions?,
    @SerialName("tracking_details")
    val trackingDetails: CourierTrackingDetails?,
    @SerialName("refund_details")
    val refundDetails: RefundDetails?,
    @SerialName("fare_details")
    val fareDetails: FareDetails,
    @SerialName("shipping_details")
    val shippingDetails: ShippingDetails,
    @SerialName("support_details")
    val supportDetails: SupportDetails,
    @SerialName("cancel_details")
    val cancelDetails: CancelDetails,
    @SerialName("packaging_guidelines")
    val packagingGuidelines: PackagingGuidelines?
)
