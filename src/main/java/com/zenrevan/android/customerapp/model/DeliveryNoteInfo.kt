/*
 * Carries a note's display text as HTML, plus its background colour as a string.
 */
package com.zenrevan.android.customerapp.model

import com.fasterxml.jackson.annotation.JsonProperty

data class DeliveryNoteInfo(
    @JsonProperty("html_text")
    val htmlText: String,
    @JsonProperty("bg_color")
    val bgColor: String,
)
