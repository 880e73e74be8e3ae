/*
 * Turns the server's reply to a file-message send command into a BaseFileMessage, or a
 * SendbirdException, for the onFinished callback, together with a flag telling whether the reply
 * came from the fallback API. A successful reply must be a ReceivedNewMessageCommand and must
 * build into a BaseFileMessage; anything else is reported as malformed data. Along the way it
 * copies the sender's properties onto the current user and onto the matching channel member. For
 * group and feed channels it also updates the last message, caches the message and notifies
 * channel listeners. Every path ends in exactly one call to onFinished.
 */
package com.sendbird.android.internal.message

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.eitherGroupOrFeed
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdMalformedDataException
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.network.client.ResponseHandler
import com.sendbird.android.internal.network.commands.ws.ReceiveSBCommand
import com.sendbird.android.internal.network.commands.ws.ReceivedNewMessageCommand
import com.sendbird.android.internal.network.commands.ws.SendBaseMessageCommand
import com.sendbird.android.internal.utils.Either
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.message.BaseFileMessage
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.MessageFactory
import com.sendbird.android.message.SendingStatus

internal class SendFileMessageResponseHandler<T>(
    private val command: SendBaseMessageCommand,
    private val channelManager: ChannelManager,
    private val channel: BaseChannel,
    private val onFinished: (Either<BaseFileMessage, SendbirdException>, Boolean) -> Unit
) : ResponseHandler {
    override fun onResult(result: Response<ReceiveSBCommand>) {
        when (result) {
            is Response.Success -> {
                // A reply of the wrong type is always reported with fromFallbackApi false,
                // whatever the received command says.
                if (result.value !is ReceivedNewMessageCommand) {
                    val e = SendbirdMalformedDataException("Failed to parse response in sendMessage(). sendCommand=${command.payload}, received=${result.value}")
                    Logger.w(e.message)
                    val errorResponse = Response.Failure(e)
                    Logger.dev("send command result: $errorResponse, fromFallbackApi: false")
                    onFinished(Either.Right(errorResponse.e), false)
                    return
                }

                val response = try {
                    val value = result.value as ReceivedNewMessageCommand
                    Logger.dev("handleNewMessageSent(command: $value, channel: ${channel.summarizedToString()})")
                    val message = MessageFactory.createMessage(channelManager.context, channelManager, value)
                    // The factory may build a message that is not a file message; throwing here
                    // sends it to the catch below as a Failure.
                    if (message !is BaseFileMessage) {
                        val e = SendbirdMalformedDataException("Failed to create BaseMessage in handleNewMessageResponse() with command [${value.payload}]")
                        Logger.w(e.message)
                        throw e
                    }

                    val currentUser = channelManager.context.currentUser
                    // Only the current user's own messages refresh the local user profile from the
                    // server-side sender data.
                    if (BaseMessage.belongsTo(message, currentUser)) {
                        val sender = message._sender
                        if (sender != null && currentUser != null) {
                            currentUser.updateProperties(sender)
                        }
                    }

                    // Open channels skip the member, last-message, cache and broadcast updates.
                    if (channel is GroupChannel || channel is FeedChannel) {
                        val lastMessageUpdated = channel.eitherGroupOrFeed { groupChannel ->
                            val sender = message._sender
                            // The member is updated only when both the sender and a matching
                            // member exist.
                            val member = groupChannel.getMember(sender?.userId)
                            if (sender != null && member != null) {
                                member.updateProperties(sender)
                            }
                            // Its Boolean result decides both whether the channel is upserted and
                            // whether onChannelChanged is broadcast.
                            val updated = groupChannel.setLastMessageByCreatedAt(message)
                            if (updated) {
                                channelManager.upsertChannel(channel)
                            }
                            // The message is cached and listeners notified even when the last
                            // message did not change.
                            channelManager.channelCacheManager.upsertMessagesAndNotify(channel, listOf(message))
                            updated
                        }
                        // eitherGroupOrFeed yields a nullable result, so only an explicit true
                        // triggers the broadcast.
                        if (lastMessageUpdated == true) {
                            channelManager.broadcast {
                                onChannelChanged(channel)
                            }
                        }
                    }

                    Response.Success(message)
                } catch (e: SendbirdException) {
                    Response.Failure(e)
                }

                Logger.dev("send command result: $response, fromFallbackApi: ${result.value.fromFallbackApi}")
                when (response) {
                    is Response.Success -> {
                        // The status is set before the callback, so the handler and the queue's
                        // next step see a finished message.
                        response.value.sendingStatus = SendingStatus.SUCCEEDED
                        onFinished(Either.Left(response.value), (result.value as ReceiveSBCommand).fromFallbackApi)
                    }
                    is Response.Failure -> onFinished(Either.Right(response.e), (result.value as ReceiveSBCommand).fromFallbackApi)
                }
            }

            is Response.Failure -> {
                // Transport failures carry their own fallback flag, which is passed through
                // unchanged.
                Logger.dev("send command result: $result, fromFallbackApi: ${result.fromFallbackApi}")
                onFinished(Either.Right(result.e), result.fromFallbackApi)
            }
        }
    }
}
