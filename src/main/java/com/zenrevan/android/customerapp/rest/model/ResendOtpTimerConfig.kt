/*
 * Holds three private integer timer settings with hand-written equality, hashing and text form, so
 * configs with the same three numbers compare equal and hash alike. Any new field must be added to
 * all three methods together.
 */
package com.zenrevan.android.customerapp.rest.model

import androidx.annotation.Keep

@Keep
class ResendOtpTimerConfig(
    private val initalTimer: Int,
    private val firstAttemptTimer: Int,
    private val secondAttemptTimer: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResendOtpTimerConfig) return false

        if (initalTimer != other.initalTimer) return false
        if (firstAttemptTimer != other.firstAttemptTimer) return false
        if (secondAttemptTimer != other.secondAttemptTimer) return false

        return true
    }

    /**
     * Uses the usual 31 multiplier, so timers 30, 60 and 90 give (30*31+60)*31+90 = 30780.
     */
    override fun hashCode(): Int {
        var result = initalTimer
        result = 31 * result + firstAttemptTimer
        result = 31 * result + secondAttemptTimer
        return result
    }

    override fun toString(): String {
        return "ResendOtpTimerConfig(initalTimer=$initalTimer, firstAttemptTimer=$firstAttemptTimer, secondAttemptTimer=$secondAttemptTimer)"
    }
}
