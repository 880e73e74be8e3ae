package com.sendbird.android.poll

import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonNull
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonPrimitive
import java.math.BigDecimal
import java.math.BigInteger

public class Poll(
    internal val context: SendbirdContext,
    public val id: Long,
    public val messageId: Long,
    public val title: String,
    public val data: PollData,
    public val voterCount: Long,
    public val options: List<PollOption>,
    public val createdBy: String,
    public val allowUserSuggestion: Boolean,
    public val allowMultipleVotes: Boolean,
    public val createdAt: Long,
    public val updatedAt: Long,
    public val closeAt: Long,
    public val status: PollStatus,
    public val votedOptionIds: List<Long>,
) {
    public companion object {
        /**
         * Never throws on missing or mistyped fields. Id, voter count and timestamps fall back to
         * -1, messageId to 0, strings to fixed placeholders, flags to false and lists to empty.
         */
        internal fun newInstance(context: SendbirdContext, obj: JsonObject): Poll {
            return Poll(
                context = context,
                id = obj.getOrNull<Long>("id") ?: -1L,
                messageId = obj.getOrNull<Long>("message_id") ?: 0L,
                title = obj.getOrNull<String>("title") ?: "DEFAULT_POLL_TITLE",
                data = PollData.create(obj["data"]),
                voterCount = obj.getOrNull<Long>("voter_count") ?: -1L,
                options = obj.getOrNull<JsonArray>("options")
                    ?.mapNotNull { if (it.isJsonObject) PollOption.newInstance(context, it.asJsonObject) else null }
                    ?: emptyList(),
                createdBy = obj.getOrNull<String>("created_by")
                    ?: "POLL_DETAILS_DEFAULT_CREATED_BY",
                allowUserSuggestion = obj.getOrNull<Boolean>(
                    "allow_user_suggestion"
                ) ?: false,
                allowMultipleVotes = obj.getOrNull<Boolean>("allow_multiple_votes") ?: false,
                createdAt = obj.getOrNull<Long>("created_at") ?: -1L,
                updatedAt = obj.getOrNull<Long>("updated_at") ?: -1L,
                closeAt = obj.getOrNull<Long>("close_at") ?: -1L,
                status = PollStatus.from(obj.getOrNull<String>("status")),
                votedOptionIds = obj.getOrNull<JsonArray>("voted_option_ids")
                    ?.mapNotNull {
                        // Entries that are JSON null or can't be read as Long are dropped by
                        // mapNotNull instead of failing the whole list.
                        it.toOrNull<Long>()
                    }
                    ?: emptyList(),
            )
        }
    }
}

// Reads the value under [key] as [T]; null when the key is missing, the value is JSON null or can't be read as [T].
private inline fun <reified T> JsonObject.getOrNull(key: String): T? {
    if (!has(key)) return null
    return try {
        // JsonNull falls to the else branch. Objects and arrays use a reified cast, so asking for
        // the wrong Json type throws and ends up as null below.
        when (val element = this[key]) {
            is JsonPrimitive -> element.toOrNull<T>()
            is JsonObject, is JsonArray -> element as T
            else -> null
        }
    } catch (e: Exception) {
        Logger.d(e)
        null
    }
}

// Converts this element to [T]; null when the conversion fails.
private inline fun <reified T> JsonElement.toOrNull(): T? {
    return try {
        // Matches the exact KClass, so an unlisted type yields null without throwing. Reads follow
        // Gson, so the string "42" read as Long gives 42, while "abc" throws and yields null.
        when (T::class) {
            Byte::class -> asByte as T
            Short::class -> asShort as T
            Int::class -> asInt as T
            Long::class -> asLong as T
            Float::class -> asFloat as T
            Double::class -> asDouble as T
            BigDecimal::class -> asBigDecimal as T
            BigInteger::class -> asBigInteger as T
            Char::class -> asCharacter as T
            String::class -> asString as T
            Boolean::class -> asBoolean as T
            JsonObject::class -> asJsonObject as T
            JsonPrimitive::class -> asJsonPrimitive as T
            JsonArray::class -> asJsonArray as T
            JsonNull::class -> asJsonNull as T
            JsonElement::class -> this as T
            else -> null
        }
    } catch (e: Exception) {
        // JsonNull fails every read here, so a null value is an expected miss and is not logged.
        if (this !is JsonNull) {
            Logger.dev("Json parse expected : " + T::class.java.simpleName + ", actual: " + this)
        }
        null
    }
}
