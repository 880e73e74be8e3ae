/*
 * Holds a payment summary decoded with kotlinx.serialization: a breakup grouped as a list of
 * PaymentItem lists, the paid amount as a Double, and a PaymentStatus, each bound to its JSON key
 * by @SerialName.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class PaymentDetailsAM(
    @SerialName("breakup_details")
    val eldaRen: List<List<PaymentItem>>,
    @SerialName("amount_paid")
    val amountPaid: Double,
    @SerialName("payment_status")
    val paymentStatus: PaymentStatus
) {

    /**
     * Amount stays a String; subTitle, colorCode and fontStyle default to null, so the JSON may
     * leave them out.
     */
    @Serializable
    data class PaymentItem(
        val title: String,
        @SerialName("subtitle")
        val subTitle: String? = null,
        val amount: String,
        @SerialName("color_code")
        val colorCode: String? = null,
        @SerialName("font")
        val fontStyle: FontStyleAM? = null
    )

    /**
     * Decodes acknowledgement strings by their serial names, so "only_partner_acknowledged"
     * becomes OnlyPartnerAcknowledged.
     */
    @Serializable
    enum class PaymentStatus {
        @SerialName("none_acknowledged")
        NoneAcknowledged,
        @SerialName("only_customer_acknowledged")
        OnlyCustomerAcknowledged,
        @SerialName("only_partner_acknowledged")
        OnlyPartnerAcknowledged,
        @SerialName("both_acknowledged")
        BothAcknowledged
    }
}
