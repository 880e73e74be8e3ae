/*
 * Models delivery-note options as a sealed type that Jackson chooses from the JSON "type"
 * property, SOFTCOPY or HARDCOPY. Each subtype carries its own is_enabled flag.
 */
package com.zenrevan.android.customerapp.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

/**
 * These type names are uppercase, unlike the eligibility ones, and no defaultImpl covers an
 * unrecognized type.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type", visible = true)
@JsonSubTypes(
    JsonSubTypes.Type(name = "SOFTCOPY", value = DeliveryNote.SoftCopy::class),
    JsonSubTypes.Type(name = "HARDCOPY", value = DeliveryNote.HardCopy::class)
)
sealed class DeliveryNote {

    @JsonTypeName("SOFTCOPY")
    data class SoftCopy(
        @JsonProperty("is_enabled")
        val isEnabled: Boolean,
    ) : DeliveryNote()

    @JsonTypeName("HARDCOPY")
    data class HardCopy(
        @JsonProperty("is_enabled")
        val isEnabled: Boolean,
    ) : DeliveryNote()

    companion object
}
