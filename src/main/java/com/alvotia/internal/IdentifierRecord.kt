/*
 * Value object with four nullable fields, and equals and hashCode both cover all four, so records
 * with matching fields compare equal and hash alike.
 */
package com.alvotia.internal

class IdentifierRecord(
    val code: Int?,
    val name: String?,
    val value: String?,
    val type: String?
) {
    /**
     * Compares name, value, type and code in turn, and a field that is null on both sides counts
     * as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdentifierRecord) return false
        if (name != other.name) return false
        if (value != other.value) return false
        if (type != other.type) return false
        if (code != other.code) return false
        return true
    }

    // Hashes name, value, type, then code.
    override fun hashCode(): Int {
        // A null field adds 0, so a record with all four fields null hashes to 0.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (code?.hashCode() ?: 0)
        return result
    }
}
