/*
 * Helpers that build message objects: a failed version of a pending message, and a pending user
 * message from create params. createFailedMessage picks how to duplicate by message type. It then
 * sets a sending status and the exception's error code on the result. Unsupported types log a
 * warning and yield null. createPendingUserMessage only forwards its arguments to MessageFactory.
 */
@file:JvmName("MessageManagerKt")

package com.sendbird.android.internal.message

import androidx.annotation.VisibleForTesting
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.utils.Either
import com.sendbird.android.message.BaseFileMessage
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.MessageFactory
import com.sendbird.android.message.MultipleFilesMessage
import com.sendbird.android.message.SendingStatus
import com.sendbird.android.message.UserMessage
import com.sendbird.android.params.UserMessageCreateParams

// The right side of the handler Either carries multiple-files handlers.
private fun Either<*, *>.isFile(): Boolean = this is Either.Right

@VisibleForTesting
internal fun createFailedMessage(pendingMessage: BaseMessage, e: SendbirdException): BaseMessage? {
    val failedMessage = when (pendingMessage) {
        is UserMessage -> {
            // If the clone is not a UserMessage, the safe cast makes the result null, and no
            // status is set.
            BaseMessage.clone(pendingMessage) as? UserMessage
        }

        is FileMessage -> {
            pendingMessage.copy()
        }

        is MultipleFilesMessage -> {
            pendingMessage.copy()
        }

        else -> {
            Logger.w("Creating failed message for unsendable message from SDK: ${pendingMessage::class.java.simpleName}")
            null
        }
    }

    // Runs only when one of the three supported types produced a result.
    return failedMessage?.apply {
        sendingStatus = when {
            // Only file-based messages with this code become CANCELED; a UserMessage with the same
            // code is still FAILED.
            this is BaseFileMessage && e.code == 800240 -> SendingStatus.CANCELED
            else -> SendingStatus.FAILED
        }
        // The error code is stored whichever status was picked.
        _errorCode = e.code
    }
}

@VisibleForTesting
internal fun createPendingUserMessage(
    context: SendbirdContext,
    channelManager: ChannelManager,
    channel: BaseChannel,
    params: UserMessageCreateParams
): UserMessage {
    return MessageFactory.createPendingMessage(
        params,
        context,
        channelManager,
        channel
    )
}
