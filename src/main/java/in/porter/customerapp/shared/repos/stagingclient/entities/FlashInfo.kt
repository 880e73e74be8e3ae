/*
 * Serializable holder pairing a flash id with a header key; equality, hashing and text form all
 * use both fields, as a data class would.
 */
package `in`.porter.customerapp.shared.repos.stagingclient.entities

import kotlinx.serialization.Serializable

@Serializable
class FlashInfo(val flashId: String, val headerKey: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlashInfo) return false

        if (flashId != other.flashId) return false
        if (headerKey != other.headerKey) return false

        return true
    }

    override fun hashCode(): Int {
        var result = flashId.hashCode()
        // Mixes both field hashes with multiplier 31, so instances that are equal by equals always
        // share a hash.
        result = 31 * result + headerKey.hashCode()
        return result
    }

    override fun toString(): String {
        return "FlashInfo(flashId=$flashId, headerKey=$headerKey)"
    }
}
