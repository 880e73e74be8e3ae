/*
 * Stateless handler that tells an init handler the collection has been disposed. It sends the same
 * error, code 800600, to the cache callback first, then to the API callback.
 */
package com.sendbird.android.collection

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MessageCollectionInitHandler

internal object InitializeDisposedHandler : Function1<MessageCollectionInitHandler, Unit> {
    override fun invoke(it: MessageCollectionInitHandler) {
        it.onCacheResult(null, SendbirdException("Collection has been disposed.", 800600))
        it.onApiResult(null, SendbirdException("Collection has been disposed.", 800600))
    }
}
