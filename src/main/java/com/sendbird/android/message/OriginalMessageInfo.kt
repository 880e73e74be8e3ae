package com.sendbird.android.message

import com.sendbird.android.internal.utils.getLongOrDefault
import com.sendbird.android.shadow.com.google.gson.JsonObject

/**
 * Class that defines information about the original message.
 *
 * @property messageId The ID of the message.
 * @property createdAt The timestamp when the message was created.
 */
public class OriginalMessageInfo internal constructor(jsonObject: JsonObject) {
    /**
     * Missing "id" or "ts" keys default to 0.
     */
    private val messageId: Long = jsonObject.getLongOrDefault("id", 0L)
    private val createdAt: Long = jsonObject.getLongOrDefault("ts", 0L)

    override fun toString(): String {
        return "OriginalMessageInfo(createdAt=$createdAt, messageId=$messageId)"
    }

    /**
     * Writes the same "ts" and "id" keys that the constructor reads, so this output can be parsed
     * back into the same ids.
     */
    internal fun toJson() = JsonObject().apply {
        addProperty("ts", createdAt)
        addProperty("id", messageId)
    }
}
