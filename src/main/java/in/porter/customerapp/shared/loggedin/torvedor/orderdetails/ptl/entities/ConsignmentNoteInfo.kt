/*
 * Decodes a flag for showing a consignment note and its URL, which may be null, from snake_case
 * JSON keys.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.ptl.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConsignmentNoteInfo(
    @SerialName("should_show_note")
    val shouldShowNote: Boolean,
    @SerialName("note_url")
    val noteUrl: String?,
)
