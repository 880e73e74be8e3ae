/*
 * Models a delivery note as either a hard-copy or a soft-copy variant, serialized polymorphically
 * with the class discriminator values "HARDCOPY" and "SOFTCOPY". Both variants carry the request
 * flag, status, storage bucket and document links. The hard-copy variant also carries the customer
 * acknowledgement status.
 */
package `in`.porter.customerapp.shared.loggedin.model

import `in`.porter.customerapp.shared.loggedin.entities.CustomerDnStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class DeliveryNoteDetails {
    @Serializable
    @SerialName("HARDCOPY")
    data class HardCopy(
        @SerialName("is_requested") val isRequested: Boolean,
        @SerialName("status") val status: DeliveryNoteStatus?,
        @SerialName("s3_bucket") val s3Bucket: String?,
        @SerialName("document_link") val documentLink: String?,
        @SerialName("download_link") val downloadLink: String? = null,
        @SerialName("customer_ack_status") val customerDnStatus: CustomerDnStatus? = null
    ) : DeliveryNoteDetails()

    @Serializable
    @SerialName("SOFTCOPY")
    data class SoftCopy(
        @SerialName("is_requested") val isRequested: Boolean,
        @SerialName("status") val status: DeliveryNoteStatus?,
        @SerialName("s3_bucket") val s3Bucket: String?,
        @SerialName("document_link") val documentLink: String?,
        @SerialName("download_link") val downloadLink: String? = null
    ) : DeliveryNoteDetails()
}
