/*
 * Models a vehicle's value-added services as a sealed hierarchy that kotlinx.serialization encodes
 * polymorphically, choosing each subtype by its serial name.
 */
package `in`.porter.customerapp.shared.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class VehicleValueAddedServiceAM {

    /**
     * Has no SerialName, so its serial name defaults to the fully qualified class name.
     */
    @Serializable
    object UnknownVAS : VehicleValueAddedServiceAM()

    @Serializable
    @SerialName("cash_on_delivery")
    data class CashOnDeliveryVAS(
        val services: List<CashOnDelivery>,
        val info: List<DeliveryNoteInfo>,
    ) : VehicleValueAddedServiceAM()

    @Serializable
    @SerialName("delivery_note")
    data class DeliveryNoteVAS(
        val services: List<DeliveryNote>,
        val info: List<DeliveryNoteInfo>,
    ) : VehicleValueAddedServiceAM()

    @Serializable
    @SerialName("labour")
    data class LabourVAS(
        @SerialName("off_messages")
        val offMessages: List<String>,
        val services: List<LabourService>,
    ) : VehicleValueAddedServiceAM()
}
