/*
 * The result returned when the session was revoked, carrying the SendbirdException that gives the
 * reason.
 */
package com.sendbird.android.internal.network.session

import com.sendbird.android.exception.SendbirdException

internal data class SessionRevoked(val error: SendbirdException) : SessionRefreshResult()
