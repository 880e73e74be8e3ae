/*
 * Models a vehicle's value-added services as read from JSON with Jackson, with the "type" property
 * choosing the subclass. Labour carries off messages and services, while delivery note and cash on
 * delivery carry services and info lines.
 */
package com.zenrevan.android.customerapp.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

/**
 * A type name not listed here, or a missing type, deserializes to UnknownVAS instead of failing.
 * visible=true also passes the type property to the chosen subclass.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type", visible = true, defaultImpl = VehicleValueAddedServiceAM.UnknownVAS::class)
@JsonSubTypes(value = [
    JsonSubTypes.Type(value = VehicleValueAddedServiceAM.LabourVAS::class, name = "labour"),
    JsonSubTypes.Type(value = VehicleValueAddedServiceAM.DeliveryNoteVAS::class, name = "delivery_note"),
    JsonSubTypes.Type(value = VehicleValueAddedServiceAM.CashOnDeliveryVAS::class, name = "cash_on_delivery")
])
sealed class VehicleValueAddedServiceAM {
    companion object {}

    /**
     * Annotating the getters as well keeps the same snake_case names when these objects are
     * written back out.
     */
    @JsonTypeName("labour")
    data class LabourVAS(
        @JsonProperty("off_messages") @get:JsonProperty("off_messages") val offMessages: List<String>,
        @JsonProperty("services") @get:JsonProperty("services") val services: List<LabourService>
    ) : VehicleValueAddedServiceAM()

    @JsonTypeName("delivery_note")
    data class DeliveryNoteVAS(
        @JsonProperty("services") @get:JsonProperty("services") val services: List<DeliveryNote>,
        @JsonProperty("info") @get:JsonProperty("info") val info: List<DeliveryNoteInfo>
    ) : VehicleValueAddedServiceAM()

    @JsonTypeName("cash_on_delivery")
    data class CashOnDeliveryVAS(
        @JsonProperty("services") @get:JsonProperty("services") val services: List<CashOnDelivery>,
        @JsonProperty("info") @get:JsonProperty("info") val info: List<DeliveryNoteInfo>
    ) : VehicleValueAddedServiceAM()

    /**
     * Has no fields, so nothing from an unrecognised entry is kept.
     */
    object UnknownVAS: VehicleValueAddedServiceAM()
}
