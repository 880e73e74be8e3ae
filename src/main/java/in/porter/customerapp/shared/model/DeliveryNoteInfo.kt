/*
 * Holds two string values serialized under the keys html_text and bg_color; neither has a default,
 * so decoding requires both.
 */
package `in`.porter.customerapp.shared.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeliveryNoteInfo(
    @SerialName("html_text")
    val htmlText: String,
    @SerialName("bg_color")
    val bgColor: String
)
