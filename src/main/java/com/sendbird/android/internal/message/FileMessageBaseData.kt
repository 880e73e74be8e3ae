/*
 * Holds a pending file message with its channel and routes a send result to either the success or
 * the failure callback. On success, the message from the result is passed along with the fallback
 * flag. On failure, the pending message is passed with the exception. In both cases the callback
 * also receives the handler that matches the message type: the left handler for FileMessage, the
 * right one for MultipleFilesMessage, and null for any other type.
 */
package com.sendbird.android.internal.message

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.FileMessageHandler
import com.sendbird.android.handler.MultipleFilesMessageHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.utils.Either
import com.sendbird.android.message.BaseFileMessage
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.MultipleFilesMessage

open class FileMessageBaseData<T : BaseFileMessage>(
    val channel: BaseChannel,
    val pendingMessage: T,
    private val handler: Either<FileMessageHandler?, MultipleFilesMessageHandler?>,
    private val onSendMessageSucceeded: (BaseChannel, BaseMessage, Boolean, Any?) -> Unit,
    private val onSendMessageFailed: (BaseChannel?, BaseMessage?, SendbirdException, Any?) -> Unit
) {
    /**
     * isFallbackHandler reaches only the success callback, and the failure callback never receives
     * it.
     */
    fun onFileMessageSent(result: Either<BaseFileMessage, SendbirdException>, isFallbackHandler: Boolean) {
        Logger.dev("onFileMessageSent(result: $result, fromFallbackApi: $isFallbackHandler)")
        if (result is Either.Left) {
            onSendMessageSucceeded(
                channel, result.value, isFallbackHandler,
                when (pendingMessage) {
                    is FileMessage -> handler.left
                    is MultipleFilesMessage -> handler.right
                    else -> null
                }
            )
        } else if (result is Either.Right) {
            // The failure path reports pendingMessage, because a failed result carries only the
            // exception and no sent message.
            onSendMessageFailed(
                channel, pendingMessage, result.value,
                when (pendingMessage) {
                    is FileMessage -> handler.left
                    is MultipleFilesMessage -> handler.right
                    else -> null
                }
            )
        }
    }
}
