/*
 * Holds five localized text fields for a prompt: a title, two messages and the labels for an
 * accept button and a decline button.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.updateorderlocationapprovalbottomsheet.data

import kotlinx.serialization.Serializable
import app.text.LocalizedStrings

/**
 * The generated serializer matches fields by property name, and none has a default.
 */
@Serializable
data class UpdateOrderEldeNoStrings(
        val title : String,
        val message : String,
        val telteTiaMessage : String,
        val acceptButtonText : String,
        val declineButtonText : String
) : LocalizedStrings
