/*
 * Sealed, serializable union of value-added service payloads: each subclass's SerialName is the
 * type tag kotlinx.serialization writes and reads, and it selects which details shape gets
 * decoded.
 */
package `in`.porter.customerapp.shared.loggedin.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class ValueAddedServiceAM {
    @Serializable
    @SerialName(value = "cash_on_delivery")
    data class CashOnDeliveryVAS(val details: CashOnDeliveryDetails) : ValueAddedServiceAM()

    @Serializable
    @SerialName(value = "delivery_note")
    data class DeliveryNoteVAS(val details: List<DeliveryNoteDetails>) : ValueAddedServiceAM()

    @Serializable
    @SerialName(value = "labour")
    data class LabourVAS(@SerialName(value = "details") val labourDetails: LabourDetails) : ValueAddedServiceAM()

    @Serializable
    object UnknownVAS : ValueAddedServiceAM()
}
