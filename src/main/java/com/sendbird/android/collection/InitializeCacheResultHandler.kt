/*
 * Delivers the cache-load outcome of an initialization, reading the error from an atomic reference
 * when run. On success it signals a data set change with the true flag, then gives the optional
 * handler the collection's cached messages via copyToList. On failure only the handler receives
 * the error.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MessageCollectionInitHandler
import java.util.concurrent.atomic.AtomicReference

internal class InitializeCacheResultHandler(
    private val cacheError: AtomicReference<SendbirdException?>,
    private val collection: BaseMessageCollection<BaseChannel>,
    private val handler: MessageCollectionInitHandler?
) : Function1<BaseMessageCollection<BaseChannel>, Unit> {
    override fun invoke(it: BaseMessageCollection<BaseChannel>) {
        val error = cacheError.get()
        if (error == null) {
            collection.notifyDataSetChanged(true)
            handler?.onCacheResult(collection.cachedMessages.copyToList(), null)
        } else {
            handler?.onCacheResult(null, error)
        }
    }
}
