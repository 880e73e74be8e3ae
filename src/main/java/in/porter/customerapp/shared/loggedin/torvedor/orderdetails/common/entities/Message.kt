/*
 * Carries a serializable icon, title and optional description, with the icon read from the JSON
 * key icon_url; equality and hashing compare all three values, so equal contents mean equal
 * messages.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class Message(
    @SerialName("icon_url") val iconUrl: String,
    val title: String,
    val description: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Message) return false

        if (iconUrl != other.iconUrl) return false
        if (title != other.title) return false
        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        var result = iconUrl.hashCode()
        result = 31 * result + title.hashCode()
        // A null description contributes 0, leaving the hash at 31 times the combined
        // icon-and-title value.
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Message(iconUrl=$iconUrl, title=$title, description=$description)"
    }
}
