/*
 * Reports a failure to a RemoveFailedMessagesHandler by wrapping the captured exception in a
 * SendbirdException.
 */
package com.sendbird.android.collection

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.RemoveFailedMessagesHandler

private class RemoveFailedMessagesLambda(
    private val e: Exception
) : (RemoveFailedMessagesHandler) -> Unit {
    override fun invoke(it: RemoveFailedMessagesHandler) {
        // The result argument is null because only the error is reported.
        it.onResult(null, SendbirdException(e))
    }
}
