/*
 * Returns a non-empty token as Left, otherwise the default timestamp as Right, otherwise null.
 */
package com.sendbird.android.internal.handler

import com.sendbird.android.internal.utils.Either

internal fun TokenDataSource.getTokenOrTs(): Either<String, Long>? {
    val token = token.takeIf { !it.isNullOrEmpty() }
    return when {
        token != null -> Either.Left(token)
        else -> defaultTimestamp?.let { Either.Right(it.toLong()) }
    }
}
