/*
 * Jackson model for a ValueAddedService2 subtype named "helper", holding on and off message lists.
 */
package com.zenrevan.android.customerapp.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("helper")
data class HelperVAS @JsonCreator constructor(
    @get:JsonProperty("messages") @JsonProperty("messages") val messages: Messages
) : ValueAddedService2() {
    /**
     * Each list is read through the constructor parameter and written through the getter, both
     * under the same JSON name.
     */
    data class Messages @JsonCreator constructor(
        @get:JsonProperty("on") @JsonProperty("on") val on: List<String>,
        @get:JsonProperty("off") @JsonProperty("off") val off: List<String>
        )

    companion object
}
