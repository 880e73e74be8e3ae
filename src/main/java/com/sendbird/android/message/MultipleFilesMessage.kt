/*
 * A file message holding a list of uploaded files, built either from server JSON or, as a pending
 * message, from create params. Both paths keep the params, which toJson serialises with Gson under
 * params and the JSON constructor reads back. That lets copy rebuild the message through toJson.
 * messageCreateParams hides those params once the sending status is from the server.
 */
package com.sendbird.android.message

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.internal.GsonHolder
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.MessageType
import com.sendbird.android.internal.utils.addIfNonNull
import com.sendbird.android.internal.utils.addIfNotEmpty
import com.sendbird.android.internal.utils.generateRequestId
import com.sendbird.android.internal.utils.getAsJsonObjectList
import com.sendbird.android.internal.utils.getJsonObjectOrNull
import com.sendbird.android.params.MultipleFilesMessageCreateParams
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.user.Sender

/**
 * File message that carries several files. Created for [MessageType.FILE_MESSAGE] payloads
 * with two or more files or flagged as a multiple files message.
 */
public class MultipleFilesMessage : BaseFileMessage {
    private val _files: ArrayList<UploadedFileInfo> = ArrayList()

    internal val multipleFilesMessageCreateParams: MultipleFilesMessageCreateParams?

    internal constructor(context: SendbirdContext, channelManager: ChannelManager, obj: JsonObject) : super(context, channelManager, obj) {
        // A missing files array yields an empty list rather than failing.
        val files = obj.getAsJsonObjectList("files", emptyList())
            .map { UploadedFileInfo(context, it) }
        _files.addAll(files)

        // Restores params stored under params, the key toJson writes; if the key is absent the
        // value is null.
        multipleFilesMessageCreateParams = obj.getJsonObjectOrNull("params")?.let {
            GsonHolder.gson.fromJson<MultipleFilesMessageCreateParams>(it, MultipleFilesMessageCreateParams::class.java)
        }
    }

    override val messageCreateParams: MultipleFilesMessageCreateParams?
        get() = when {
            sendingStatus.isFromServer() -> null
            else -> multipleFilesMessageCreateParams
        }

    internal constructor(
        context: SendbirdContext,
        channelManager: ChannelManager,
        channel: BaseChannel,
        params: MultipleFilesMessageCreateParams,
    ) : super(
        context = context,
        channelManager = channelManager,
        channel = channel,
        reqId = generateRequestId(),
        createdAt = System.currentTimeMillis(),
        sender = Sender.toSender(context.currentUser, channel.currentUserRole),
        sendingStatus = SendingStatus.PENDING
    ) {
        // No files are added here, so files stays empty until a message is rebuilt from JSON.
        multipleFilesMessageCreateParams = params
    }

    override val requestId: String
        get() = reqId

    internal fun copy(): MultipleFilesMessage {
        val savedExtras = _extras
        // Rebuilt from toJson, which always sets is_multiple_files_message; extras from this
        // message are then added back onto the copy.
        return MultipleFilesMessage(context, channelManager, toJson()).also {
            it._extras.putAll(savedExtras)
        }
    }

    @Suppress("RedundantOverride")
    override fun isAutoResendable(): Boolean = super.isAutoResendable()

    public override fun isResendable(): Boolean = super.isResendable()

    /**
     * Returns a new list on each call, so callers cannot change the backing list.
     */
    public val files: List<UploadedFileInfo> get() = _files.toList()

    override fun toJson(): JsonObject {
        return super.toJson().apply {
            addProperty("type", MessageType.FILE_MESSAGE.value)
            // Forcing the flag makes MessageFactory choose MultipleFilesMessage again, even for a
            // single file.
            addProperty("is_multiple_files_message", true)
            addIfNotEmpty("files", files.map { it.toJson() })
            addIfNonNull(
                "params",
                multipleFilesMessageCreateParams?.let { GsonHolder.gson.toJsonTree(it) }
            )
        }
    }
}
