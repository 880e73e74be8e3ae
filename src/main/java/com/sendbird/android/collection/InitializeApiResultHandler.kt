/*
 * Delivers the API-load outcome of an initialization to the collection and its optional init
 * handler. The error and the load result are both read from atomic references only when this runs,
 * so they must be set beforehand.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MessageCollectionInitHandler
import java.util.concurrent.atomic.AtomicReference

internal class InitializeApiResultHandler(
    private val apiError: AtomicReference<SendbirdException?>,
    private val collection: BaseMessageCollection<BaseChannel>,
    private val handler: MessageCollectionInitHandler?,
    private val apiLoadResult: AtomicReference<LoadResult>
) : Function1<BaseMessageCollection<BaseChannel>, Unit> {
    override fun invoke(it: BaseMessageCollection<BaseChannel>) {
        val error = apiError.get()
        if (error == null) {
            // The data set is refreshed before the handler sees the API messages. Any sent upserts
            // are then reported afterwards as updates.
            collection.notifyDataSetChanged()
            handler?.onApiResult(apiLoadResult.get().messages, null)

            val upsertToSentMessages = apiLoadResult.get().upsertToSentMessages
            if (upsertToSentMessages.isNotEmpty()) {
                collection.notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, upsertToSentMessages)
            }
        } else {
            // On failure no data-set change is sent; only the handler hears the error.
            handler?.onApiResult(null, error)
        }
    }
}
