/*
 * Gives four nullable fields value semantics, so two instances holding equal values are
 * interchangeable as keys in hashed sets and maps.
 */
package com.alvotia.internal

/**
 * Value type whose equality and hash code cover all four fields.
 */
class CompositeKey(
    val count: Int?,
    val primaryId: String?,
    val label: String?,
    val token: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompositeKey) return false
        if (primaryId != other.primaryId) return false
        if (label != other.label) return false
        if (count != other.count) return false
        if (token != other.token) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0, and each later step multiplies by 31; for example, primaryId hash 1
        // with the rest null gives 29791.
        var result = primaryId?.hashCode() ?: 0
        result = result * 31 + (label?.hashCode() ?: 0)
        result = result * 31 + (count?.hashCode() ?: 0)
        result = result * 31 + (token?.hashCode() ?: 0)
        return result
    }
}
