/*
 * Action that reports success to a removal handler, passing the held request ids and a null error.
 */
package com.sendbird.android.collection

import com.sendbird.android.handler.RemoveFailedMessagesHandler

internal class RemoveFailedMessagesIds(private val requestIds: List<String>) : (RemoveFailedMessagesHandler) -> Unit {
    override fun invoke(it: RemoveFailedMessagesHandler) {
        it.onResult(requestIds, null)
    }
}
