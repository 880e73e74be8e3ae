/*
 * True for codes SendbirdException.isTokenRevokeError accepts, or code 400302.
 */
package com.sendbird.android.exception

internal val SendbirdException.isClearUserDataErrorCode: Boolean
    get() = SendbirdException.isTokenRevokeError(code) || code == 400_302
