/*
 * Holds a contact whose mobile field is read and written under the JSON key number.
 */
package `in`.porter.customerapp.shared.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PorterContact(
    @SerialName("name")
    val name: String,

    @SerialName("number")
    val mobile: String
)
