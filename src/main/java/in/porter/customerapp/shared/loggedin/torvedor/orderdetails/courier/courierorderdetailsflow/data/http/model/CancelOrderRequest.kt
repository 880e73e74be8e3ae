/*
 * Models the body of a cancel-order request as a sealed hierarchy of three variants, each carrying
 * the order crn, a reason, an optional sub-reason and who cancelled, serialized with snake_case
 * field names.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.data.http.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When encoded through this sealed base type, kotlinx.serialization adds a class discriminator
 * field naming the variant.
 */
@Serializable
sealed class CancelOrderRequest {
    @Serializable
    data class Courier(
        val crn: String,
        val reason: String,
        @SerialName("sub_reason")
        val subReason: String?,
        @SerialName("cancelled_by")
        val cancelledBy: String = "Customer"
    ) : CancelOrderRequest()

    @Serializable
    data class LA(
        val crn: String,
        val reason: String,
        @SerialName("sub_reason")
        val subReason: String?,
        @SerialName("cancelled_by")
        val cancelledBy: String = "Customer"
    ) : CancelOrderRequest()

    /**
     * Only this variant sends requested_action, which defaults to TALKTOSUPPORT.
     */
    @Serializable
    data class PNM(
        val crn: String,
        val reason: String,
        @SerialName("sub_reason")
        val subReason: String?,
        @SerialName("cancelled_by")
        val cancelledBy: String = "Customer",
        @SerialName("requested_action")
        val supportType: SupportType = SupportType.TALKTOSUPPORT
    ) : CancelOrderRequest()
}
