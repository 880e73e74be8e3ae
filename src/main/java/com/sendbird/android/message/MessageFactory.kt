/*
 * Turns server JSON and received socket commands into UserMessage, FileMessage,
 * MultipleFilesMessage or AdminMessage, and builds pending local messages from create params. The
 * JSON and command entry points both funnel into the createMessage that takes a type string. That
 * method resolves the string with MessageType.from and picks the class. Unknown or missing types
 * yield null with a dev log rather than an error.
 */
package com.sendbird.android.message

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.MessageType
import com.sendbird.android.internal.network.commands.Command
import com.sendbird.android.internal.network.commands.ws.ReceiveSBCommand
import com.sendbird.android.internal.utils.getBooleanOrDefault
import com.sendbird.android.internal.utils.getJsonArrayOrNull
import com.sendbird.android.internal.utils.getStringOrNull
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.params.MultipleFilesMessageCreateParams
import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.android.shadow.com.google.gson.JsonObject

public class MessageFactory {
    internal companion object {
        @JvmStatic
        internal fun createMessage(
            context: SendbirdContext,
            channelManager: ChannelManager,
            obj: JsonObject,
            channelUrl: String,
            channelType: ChannelType?
        ): BaseMessage? {
            // Writes the channel fields into the caller's JsonObject before parsing, so the object
            // is changed in place; a null channelType is stored as GROUP.
            obj.addProperty("channel_url", channelUrl)
            obj.addProperty("channel_type", channelType?.value ?: ChannelType.GROUP.value)

            // Here the type comes from the payload's own type field, not from a command.
            val messageType = obj.getStringOrNull("type") ?: return null.also {
                Logger.dev("createMessage() with unknown message type : $obj")
            }

            return createMessage(context, channelManager, messageType, obj)
        }

        /**
         * The createPendingMessage overloads wrap the matching params-based constructors; the
         * MultipleFilesMessage one starts in PENDING with a fresh request id.
         */
        internal fun UserMessageCreateParams.createPendingMessage(
            context: SendbirdContext,
            channelManager: ChannelManager,
            channel: BaseChannel
        ): UserMessage {
            return UserMessage(context, channelManager, channel, this)
        }

        internal fun FileMessageCreateParams.createPendingMessage(
            context: SendbirdContext,
            channelManager: ChannelManager,
            channel: BaseChannel
        ): FileMessage {
            return FileMessage(context, channelManager, channel, this)
        }

        internal fun MultipleFilesMessageCreateParams.createPendingMessage(
            context: SendbirdContext,
            channelManager: ChannelManager,
            channel: BaseChannel
        ): MultipleFilesMessage {
            return MultipleFilesMessage(context, channelManager, channel, this)
        }

        internal fun createMessage(
            context: SendbirdContext,
            channelManager: ChannelManager,
            command: Command?
        ): BaseMessage? {
            // Anything other than a received command gives null; the command's type name is used
            // as the message type.
            if (command !is ReceiveSBCommand) return null
            return createMessage(
                context = context,
                channelManager = channelManager,
                messageType = command.commandType.name,
                payload = command.json
            )?.apply {
                sendingStatus = SendingStatus.SUCCEEDED
            }
        }

        internal fun createMessage(
            context: SendbirdContext,
            channelManager: ChannelManager,
            messageType: String,
            payload: JsonObject
        ): BaseMessage? {
            // A null from MessageType.from means the string is not a message type, so the command
            // is dropped.
            val type = MessageType.from(messageType) ?: return null.also {
                Logger.dev("Discard a command: $messageType")
            }

            return when (type) {
                MessageType.USER_MESSAGE -> UserMessage(
                    context, channelManager, payload
                )

                MessageType.FILE_MESSAGE -> {
                    val files = payload.getJsonArrayOrNull("files")
                    val isMultipleFilesMessage =
                        payload.getBooleanOrDefault("is_multiple_files_message", false)
                    // Example: one file and no flag gives FileMessage; one file with
                    // is_multiple_files_message true, or two files, gives MultipleFilesMessage; a
                    // missing files array counts as no files.
                    if ((files != null && files.size() >= 2) || isMultipleFilesMessage) {
                        MultipleFilesMessage(context, channelManager, payload)
                    } else {
                        FileMessage(context, channelManager, payload)
                    }
                }

                MessageType.ADMIN_MESSAGE -> AdminMessage(context, channelManager, payload)
            }
        }
    }
}
