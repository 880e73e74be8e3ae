/*
 * Lists the label choices for the mail-bill call to action, each mapped to its snake_case JSON
 * string.
 */
package `in`.porter.customerapp.shared.featureconfig.data.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class MailBillCtaLabel {
    @SerialName("mail_invoice")
    MailInvoice,

    @SerialName("mail_receipt")
    MailReceipt,

    @SerialName("mail_summary")
    MailSummary,
}
