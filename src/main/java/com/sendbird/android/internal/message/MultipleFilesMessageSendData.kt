/*
 * Bundles a pending multiple-files message with its handler so it can be queued for sending. The
 * handler goes on the right side of the Either, which is the side isFile checks for.
 */
package com.sendbird.android.internal.message

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MultipleFilesMessageHandler
import com.sendbird.android.internal.utils.Either
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.MultipleFilesMessage
import com.sendbird.android.params.MultipleFilesMessageCreateParams

internal class MultipleFilesMessageSendData(
    channel: BaseChannel,
    pendingMessage: MultipleFilesMessage,
    handler: MultipleFilesMessageHandler?,
    onSendMessageSucceeded: (BaseChannel, BaseMessage, Boolean, Any?) -> Unit,
    onSendMessageFailed: (BaseChannel, BaseMessage, SendbirdException, Any?) -> Unit
) : FileMessageBaseData<MultipleFilesMessage>(
    channel,
    pendingMessage,
    Either.Right(handler),
    onSendMessageSucceeded,
    onSendMessageFailed
) {
    /**
     * Unlike the single-file item, no command is built here and null is passed in its place. The
     * fallback-API flag still comes from params, and onFileMessageSent is still the completion
     * callback.
     */
    fun createSendQueueItem(params: MultipleFilesMessageCreateParams) = FileMessageCommandQueue.Item(
        this,
        params.useFallbackApi,
        null,
        ::onFileMessageSent
    )
}
