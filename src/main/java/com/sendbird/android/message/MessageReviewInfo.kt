/*
 * Holds a message's review status and optional original message info parsed from JSON, and writes
 * both back out with toJson.
 */
package com.sendbird.android.message

import com.sendbird.android.internal.utils.addIfNonNull
import com.sendbird.android.internal.utils.getJsonObjectOrNull
import com.sendbird.android.internal.utils.getStringOrNull
import com.sendbird.android.shadow.com.google.gson.JsonObject

public class MessageReviewInfo internal constructor(
    jsonObject: JsonObject,
) {
    /**
     * A missing status, or one MessageReviewStatus.from does not recognise, defaults to IN_REVIEW,
     * so status is never null.
     */
    private val status: MessageReviewStatus =
        jsonObject.getStringOrNull("status")?.let(MessageReviewStatus::from)
            ?: MessageReviewStatus.IN_REVIEW

    private val originalMessageInfo: OriginalMessageInfo? =
        jsonObject.getJsonObjectOrNull("original_message_info")?.let { OriginalMessageInfo(it.asJsonObject) }

    internal fun toJson(): JsonObject {
        return JsonObject().apply {
            addIfNonNull("status", status.value)
            // original_message_info is written only when it was present in the input.
            originalMessageInfo?.let { addIfNonNull("original_message_info", it.toJson()) }
        }
    }

    public override fun toString(): String {
        return "MessageReviewInfo(status=$status, originalMessageInfo=$originalMessageInfo)"
    }
}
