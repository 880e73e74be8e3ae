/*
 * Value key that pairs a LocationInfo2 with an optional DeviceProfile2. Equality and hashing use
 * both parts, and a null secondary hashes as 0.
 */
package com.alvotia.internal

class TwoPartKey @JvmOverloads constructor(
    val primary: LocationInfo2,
    val secondary: DeviceProfile2? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TwoPartKey) return false
        if (primary != other.primary) return false
        if (secondary != other.secondary) return false
        return true
    }

    override fun hashCode(): Int = 31 * primary.hashCode() + (secondary?.hashCode() ?: 0)
}
