/*
 * Lists font styles; Jackson reads and writes Bold as the JSON string "bold".
 */
package com.zenrevan.android.customerapp.model

import com.fasterxml.jackson.annotation.JsonProperty

enum class FontStyle {
    @JsonProperty("bold")
    Bold
}
