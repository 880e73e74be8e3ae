/*
 * Wraps a SendbirdException as a failed refresh result, with equality, hash and text all derived
 * only from that exception.
 */
package com.sendbird.android.internal.network.session

import com.sendbird.android.exception.SendbirdException

internal class SessionRefreshError(
    val error: SendbirdException
) : SessionRefreshResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionRefreshError) return false

        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int = error.hashCode()

    override fun toString(): String = "SessionRefreshError(error=$error)"
}
