/*
 * Holds the support phone number, email and optional chat link decoded from snake_case JSON keys;
 * two instances are equal and hash alike when all three strings match, with a missing chat link
 * treated as its own value.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SupportDetails(
    @SerialName("support_number") val supportNumber: String,
    @SerialName("support_email") val supportEmail: String,
    @SerialName("chat_link") val chatLink: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SupportDetails) return false

        if (supportNumber != other.supportNumber) return false
        if (supportEmail != other.supportEmail) return false
        // Two null chat links compare equal here, while null against any string does not.
        if (chatLink != other.chatLink) return false

        return true
    }

    override fun hashCode(): Int {
        var result = supportNumber.hashCode()
        result = 31 * result + supportEmail.hashCode()
        result = 31 * result + (chatLink?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SupportDetails(supportNumber=$supportNumber, supportEmail=$supportEmail, chatLink=$chatLink)"
    }
}
