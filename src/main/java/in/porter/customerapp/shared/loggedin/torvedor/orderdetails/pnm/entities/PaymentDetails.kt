/*
 * Holds an order's payment state read from snake_case JSON keys, pairing the enable and allow
 * flags with the amount payload and the external id.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This serial name equals the fully qualified class name, which kotlinx.serialization would use
 * anyway.
 */
@Serializable
@SerialName("in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities.PaymentDetails")
public data class PaymentDetails(
    @SerialName("is_payment_enable")
    val isPaymentEnable: Boolean,
    @SerialName("allow_to_pay")
    val allowToPay: Boolean,
    @SerialName("amount_to_pay")
    val amountToPay: PnmPaymentPayload,
    @SerialName("sr_external_id")
    val srExternalId: String
)
