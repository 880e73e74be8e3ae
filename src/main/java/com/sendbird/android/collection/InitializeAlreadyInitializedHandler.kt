/*
 * Tells an init handler that the collection was already initialized. The same error, code 800100,
 * naming the collection's class, goes to the cache callback and then the API callback, each with
 * null messages.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MessageCollectionInitHandler

internal class InitializeAlreadyInitializedHandler(
    private val collection: BaseMessageCollection<BaseChannel>
) : Function1<MessageCollectionInitHandler, Unit> {
    override fun invoke(it: MessageCollectionInitHandler) {
        it.onCacheResult(null, SendbirdException("${collection.className} is already initialized.", 800100))
        it.onApiResult(null, SendbirdException("${collection.className} is already initialized.", 800100))
    }
}
