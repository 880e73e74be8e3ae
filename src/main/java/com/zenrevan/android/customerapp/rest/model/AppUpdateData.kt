/*
 * Tells the app whether an update is needed. The update kind, title, message and link may each be
 * null.
 */
package com.zenrevan.android.customerapp.rest.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

class AppUpdateData @JsonCreator constructor(
    @JsonProperty("required")
    @get:JsonProperty("required")
    val isRequired: Boolean,

    @JsonProperty("type")
    @get:JsonProperty("type")
    val type: Type?,

    @JsonProperty("title")
    @get:JsonProperty("title")
    val title: String?,

    @JsonProperty("message")
    @get:JsonProperty("message")
    val message: String?,

    @JsonProperty("link")
    @get:JsonProperty("link")
    val link: String?
){

    /**
     * Lowercase names match the JSON values "soft" and "hard" exactly. Any other value fails
     * reading.
     */
    enum class Type{
        soft,
        hard
    }

    companion object

}
