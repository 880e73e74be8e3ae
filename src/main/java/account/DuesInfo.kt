/*
 * Holds a dues message and amount, with value equality and hashing over both fields.
 */
package account

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class DuesInfo(
    val message: String,
    val duesAmount: Double
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DuesInfo) return false

        if (message != other.message) return false
        // Double.compare treats NaN as equal to itself and 0.0 and -0.0 as different, in line with
        // Double.hashCode, so equal dues also hash alike.
        if (java.lang.Double.compare(duesAmount, other.duesAmount) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = message.hashCode()
        result = 31 * result + duesAmount.hashCode()
        return result
    }

    override fun toString(): String {
        return "DuesInfo(message=$message, duesAmount=$duesAmount)"
    }
}
