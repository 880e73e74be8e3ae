/*
 * Bundles a pending single-file message with its upload info and handler so it can be queued for
 * sending. The handler is wrapped on the left side of the Either. createSendQueueItem turns this
 * data and the create params into a command-queue item.
 */
package com.sendbird.android.internal.message

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.FileMessageHandler
import com.sendbird.android.internal.network.commands.ws.createFILE
import com.sendbird.android.internal.utils.Either
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.UploadableFileInfo
import com.sendbird.android.params.FileMessageCreateParams

internal class FileMessageSendData(
    channel: BaseChannel,
    pendingMessage: FileMessage,
    val uploadableFileInfo: UploadableFileInfo,
    handler: FileMessageHandler?,
    onSendMessageSucceeded: (BaseChannel, BaseMessage, Boolean, Any?) -> Unit,
    onSendMessageFailed: (BaseChannel, BaseMessage, SendbirdException, Any?) -> Unit
) : FileMessageBaseData<FileMessage>(
    channel,
    pendingMessage,
    Either.Left(handler),
    onSendMessageSucceeded,
    onSendMessageFailed
) {
    /**
     * Builds the FILE command right away from this data and params, takes the fallback-API flag
     * from params, and registers onFileMessageSent as the completion callback.
     */
    fun createSendQueueItem(params: FileMessageCreateParams) = FileMessageCommandQueue.Item(
        this,
        params.useFallbackApi,
        createFILE(this, params),
        ::onFileMessageSent
    )
}
