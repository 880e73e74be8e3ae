package com.sendbird.android.poll

import com.sendbird.android.SendbirdChat
import com.sendbird.android.internal.ByteSerializer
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
    private val context: SendbirdContext,
    public val id: Long,
    public val messageId: Long,
    _title: String,
    data: PollData?,
    voterCount: Long,
    _options: List<PollOption>,
    createdBy: String?,
    allowUserSuggestion: Boolean,
    allowMultipleVotes: Boolean,
    createdAt: Long,
    updatedAt: Long,
    closeAt: Long,
    _status: PollStatus,
    _votedPollOptionIds: List<Long>
) {
    /** The title or description of the poll. */
    public var title: String = _title
        internal set

    /** The data holds the additional information of the Poll. */
    public var data: PollData? = data
        internal set

    /** The number of voters. */
    public var voterCount: Long = voterCount
        internal set

    /** Poll options. */
    public var options: List<PollOption> = _options
        internal set

    /** The id of a user who creates the poll. */
    public var createdBy: String? = createdBy
        internal set

    /** Whether user suggestion is allowed. */
    public var allowUserSuggestion: Boolean = allowUserSuggestion
        internal set

    /** Whether users can vote more than one options. */
    public var allowMultipleVotes: Boolean = allowMultipleVotes
        internal set

    /** Creation timestamp. */
    public var createdAt: Long = createdAt
        internal set

    /** Latest update timestamp. */
    public var updatedAt: Long = updatedAt
        internal set

    /** Poll close timestamp. */
    public var closeAt: Long = closeAt
        internal set

    /** Poll status. */
    public var status: PollStatus = _status
        internal set

    /** Voted poll option ids. */
    public var votedPollOptionIds: List<Long> = _votedPollOptionIds
        internal set

    // Updates only the values that are present and readable in [obj].
    private fun applyJson(obj: JsonObject) {
        obj.getAsOrNull<String>("title")?.let { value ->
            title = value
        }

        // When PollData.create yields null, the previous data is kept.
        obj.getAsOrNull<JsonElement>("data")?.let { value ->
            PollData.create(value)?.let { data ->
                this.data = data
            }
        }

        obj.getAsOrNull<Long>("voter_count")?.let { value ->
            voterCount = value
        }

        // A present array replaces the whole list, an empty array clears it, and entries that are
        // not objects are dropped.
        obj.getAsOrNull<JsonArray>("options")?.let { value ->
            options = value.mapNotNull { el ->
                if (el.isJsonObject) {
                    PollOption.newInstance(context, el.asJsonObject)
                } else null
            }
        }

        obj.getAsOrNull<String>("created_by")?.let { value ->
            createdBy = value
        }

        obj.getAsOrNull<Boolean>("allow_user_suggestion")?.let { value ->
            allowUserSuggestion = value
        }

        obj.getAsOrNull<Boolean>("allow_multiple_votes")?.let { value ->
            allowMultipleVotes = value
        }

        obj.getAsOrNull<Long>("created_at")?.let { value ->
            createdAt = value
        }

        obj.getAsOrNull<Long>("updated_at")?.let { value ->
            updatedAt = value
        }

        obj.getAsOrNull<Long>("close_at")?.let { value ->
            closeAt = value
        }

        // An unrecognised status string keeps the current status.
        obj.getAsOrNull<String>("status")?.let { value ->
            PollStatus.from(value)?.let { status ->
                this.status = status
            }
        }

        // Entries that cannot be read as Long are skipped, so the list may be shorter than the
        // array.
        obj.getAsOrNull<JsonArray>("voted_option_ids")?.let { value ->
            votedPollOptionIds = value.mapNotNull { el ->
                el.asOrNull<Long>()
            }
        }
    }

    public companion object {
        internal val serializer = object : ByteSerializer<Poll>() {
            override fun toJson(instance: Poll): JsonObject {
                return instance.toJson()
            }

            override fun fromJson(jsonObject: JsonObject): Poll {
                // A restored poll is bound to the current main context, not to the one it was
                // written with.
                return newInstance(SendbirdChat.sendbirdChatMain(false).context, jsonObject)
            }
        }
    }
}

// Reads [key] as [T]; returns null when the key is missing, null or of another type.
private inline fun <reified T> JsonObject.getAsOrNull(key: String): T? {
    return if (has(key)) {
        try {
            // A JSON null matches none of these branches, so an explicit null leaves the current
            // value in place.
            when (get(key)) {
                is JsonPrimitive -> this[key].asOrNull<T>()
                is JsonObject -> this[key] as T
                is JsonArray -> this[key] as T
                else -> null
            }
        } catch (e: Exception) {
            // A type mismatch, such as an object cast to String, throws here; it becomes null so
            // one bad field does not abort the rest of applyJson.
            Logger.d(e)
            null
        }
    } else null
}

// Converts this element to [T]; logs and returns null when it cannot be converted.
private inline fun <reified T> JsonElement.asOrNull(): T? {
    return try {
        // A type not listed here yields null without logging.
        when (T::class) {
            Byte::class -> asByte as T
            Short::class -> asShort as T
            Int::class -> asInt as T
            // Gson also parses numeric strings here, so "12" gives 12L, while "abc" or "1.5"
            // throws and returns null.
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
        // JsonNull fails every conversion as a matter of course, so it is not logged.
        if (this !is JsonNull) {
            Logger.dev("Json parse expected : ${T::class.java.simpleName}, actual: $this")
        }
        null
    }
}
