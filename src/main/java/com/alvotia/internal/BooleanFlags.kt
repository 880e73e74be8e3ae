/*
 * Holds two optional flags with value equality, so instances with the same pair of values, nulls
 * included, compare equal and hash alike.
 */
package com.alvotia.internal

/**
 * All fields are nullable [Boolean]; serialised to JSON by
 * [BooleanFlagsJsonSerializer].
 */
internal class BooleanFlags(
    val firstFlag: Boolean?,
    val secondFlag: Boolean?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BooleanFlags) {
            return false
        }
        if (firstFlag != other.firstFlag) {
            return false
        }
        if (secondFlag != other.secondFlag) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null flag counts as 0, e.g. (true, null) gives 1231 * 31 + 0.
        val result = (firstFlag?.hashCode() ?: 0) * 31
        return result + (secondFlag?.hashCode() ?: 0)
    }
}
