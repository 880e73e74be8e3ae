/*
 * Holds exponential backoff settings with value equality, where equality and hashing cover all
 * four fields.
 */
package core

import app.duration2.Duration2

class ExponentialThrottleConfig(
    val enabled: Boolean,
    val initialBackoffDelay: Duration2,
    val maxBackoffDelay: Duration2,
    val backoffFactor: Double
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExponentialThrottleConfig) return false

        if (enabled != other.enabled) return false
        if (initialBackoffDelay != other.initialBackoffDelay) return false
        if (maxBackoffDelay != other.maxBackoffDelay) return false
        // Using compareTo rather than != makes NaN equal to NaN and tells 0.0 apart from -0.0.
        // This matches Double.hashCode, so equal configs hash alike.
        if (backoffFactor.compareTo(other.backoffFactor) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = 31 * result + initialBackoffDelay.hashCode()
        result = 31 * result + maxBackoffDelay.hashCode()
        // The Double hash comes from its bit pattern, so it agrees with the compareTo check above.
        result = 31 * result + backoffFactor.hashCode()
        return result
    }

    override fun toString(): String {
        return "ExponentialThrottleConfig(enabled=$enabled, initialBackoffDelay=$initialBackoffDelay, maxBackoffDelay=$maxBackoffDelay, backoffFactor=$backoffFactor)"
    }
}
