/*
 * Poll keeps a message's poll state in mutable properties and changes it in place when update or
 * vote events arrive. newInstance builds a Poll from a JSON object and fills in fixed defaults for
 * missing fields, and toJson writes the same keys back, so the byte serializer can round-trip it.
 * An update event is first checked for poll id and freshness; its present fields are then merged
 * through applyJson, and voted ids that point at options no longer present are dropped. A vote
 * event goes to every option first and is then merged the same way. The private JSON helpers at
 * the bottom return null instead of throwing when a key is missing or has the wrong type.
 */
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

/**
 * The setters are internal, so after construction only module code such as applyJson and the event
 * handlers can change these values.
 */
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

        // A JSON null here falls into the helper's else branch and gives null, so an explicit null
        // never clears data. The same holds for every other field. Data is also kept when
        // PollData.create returns null for the element.
        obj.getAsOrNull<JsonElement>("data")?.let { value ->
            PollData.create(value)?.let { data ->
                this.data = data
            }
        }

        obj.getAsOrNull<Long>("voter_count")?.let { value ->
            voterCount = value
        }

        // The options array replaces the whole list and is not merged by id. Non-object entries
        // are skipped, and an empty array leaves the poll with no options.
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

        // Status stays as it is when PollStatus.from returns null for the received string.
        obj.getAsOrNull<String>("status")?.let { value ->
            PollStatus.from(value)?.let { status ->
                this.status = status
            }
        }

        // Entries that can't be read as Long are logged and skipped, so the rest of the array is
        // still kept.
        obj.getAsOrNull<JsonArray>("voted_option_ids")?.let { value ->
            votedPollOptionIds = value.mapNotNull { el ->
                el.asOrNull<Long>()
            }
        }
    }

    /**
     * Each side's freshness is the larger of its own updatedAt and the newest option updatedAt, or
     * -1 when there are no options. Example: this poll is at 100 with options up to 150, giving
     * 150; the event is at 120 with options up to 140, giving 140. Since 150 > 140, the result is
     * true. Equal values give false, so an event with the same timestamp is still applied.
     */
    private fun isNewerThan(updatedAt: Long, options: List<PollOption>): Boolean =
        maxOf(this.updatedAt, this.options.maxOfOrNull(PollOption::updatedAt) ?: -1) > maxOf(updatedAt, options.maxOfOrNull(PollOption::updatedAt) ?: -1)

    /**
     * Returns true only when the event was merged. A false result means the poll was left
     * untouched.
     */
    fun applyPollUpdateEvent(event: PollUpdateEvent): Boolean {
        // The id check comes before any parsing or state change, so an event for another poll
        // never alters this one.
        if (id != event.pollId) {
            Logger.w("current poll id is $id but tried to apply PEDI with poll id ${event.pollId}")
            return false
        }

        val rawPollJson = event.rawJson

        // A missing or unreadable updated_at becomes -1. The event side of the freshness check
        // then rests on its options' timestamps alone.
        val jsonPollUpdatedAt: Long = (if (rawPollJson.has("updated_at")) {
            try {
                when (val element = rawPollJson.get("updated_at")) {
                    is JsonPrimitive -> try {
                        element.asLong
                    } catch (e: Exception) {
                        Logger.dev("Json parse expected : ${Long::class.javaObjectType.simpleName}, actual: $element")
                        null
                    }
                    // An object or array can't be read as a number, so the cast fails and is logged below.
                    is JsonObject, is JsonArray -> element as Long
                    else -> null
                }
            } catch (e: Exception) {
                Logger.d(e)
                null
            }
        } else {
            null
        }) ?: -1L

        // A primitive where an array is expected makes asJsonArray throw; this is logged and
        // treated as no options.
        val optionsArray: JsonArray? = if (rawPollJson.has("options")) {
            try {
                when (val element = rawPollJson.get("options")) {
                    is JsonPrimitive -> try {
                        element.asJsonArray
                    } catch (e: Exception) {
                        Logger.dev("Json parse expected : ${JsonArray::class.java.simpleName}, actual: $element")
                        null
                    }
                    // An object fails the cast and is logged below.
                    is JsonObject, is JsonArray -> element as JsonArray
                    else -> null
                }
            } catch (e: Exception) {
                Logger.d(e)
                null
            }
        } else {
            null
        }
        // These parsed options are used only for the freshness comparison. applyJson parses the
        // options again from the raw JSON.
        val newOptions = optionsArray?.asSequence()
            ?.filter(JsonElement::isJsonObject)
            ?.mapNotNull { PollOption.newInstance(context, it.asJsonObject) }?.toList()

        // When the event has neither updated_at nor options, its side is -1. Such an event is
        // rejected whenever this poll or any of its options has a timestamp of 0 or more.
        if (isNewerThan(jsonPollUpdatedAt, newOptions ?: emptyList())) {
            Logger.i("current poll's updated at($updatedAt) is bigger than event's updated at(${event.rawJson}).")
            return false
        }

        applyJson(rawPollJson)

        // The options may have just been replaced, so voted ids are limited to options that still
        // exist. toSet also removes duplicate ids, and intersect keeps the order of the first
        // occurrence.
        val currentPollOptionIds: Set<Long> = options.map(PollOption::id).toSet()
        votedPollOptionIds = votedPollOptionIds.toSet().intersect(currentPollOptionIds).toList()
        return true

    }

    /**
     * There is no freshness check here. Each option applies the vote itself, and only then are the
     * top-level fields merged. If the event JSON carries an options array, applyJson replaces the
     * options that were just updated.
     */
    public fun applyPollVoteEvent(event: PollVoteEvent): Boolean {
        if (id != event.pollId) {
            Logger.w("current poll id is $id but tried to apply VOTE with poll id ${event.pollId}")
            return false
        }

        options.forEach { it.applyPollVoteEvent(event) }
        applyJson(event.rawJson)
        return true
    }

    /**
     * Equality uses only id and messageId. Two snapshots of one poll with different titles, counts
     * or votes are therefore equal, and hashCode follows the same two fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Poll

        if (id != other.id) return false
        return messageId == other.messageId
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + messageId.hashCode()
        return result
    }

    /**
     * The keys match what newInstance reads. A null data or createdBy is written as JSON null, and
     * reading it back gives null data but the placeholder creator string.
     */
    internal fun toJson(): JsonObject {
        return JsonObject().also {
            it.addProperty("id", id)
            it.addProperty("message_id", messageId)
            it.addProperty("title", title)
            it.add("data", data?.toJson())
            it.addProperty("voter_count", voterCount)
            it.add("options", JsonArray().also { arr -> options.forEach { opt -> arr.add(opt.toJson()) } })
            it.addProperty("created_by", createdBy)
            it.addProperty("allow_user_suggestion", allowUserSuggestion)
            it.addProperty("allow_multiple_votes", allowMultipleVotes)
            it.addProperty("created_at", createdAt)
            it.addProperty("updated_at", updatedAt)
            it.addProperty("close_at", closeAt)
            it.addProperty("status", status.value)
            it.add("voted_option_ids", JsonArray().also { arr -> votedPollOptionIds.forEach { optionId -> arr.add(optionId) } })
        }
    }

    override fun toString(): String {
        return "Poll(id=$id, messageId=$messageId, title='$title', data=$data, voterCount=$voterCount, options=$options, createdBy=$createdBy, allowUserSuggestion=$allowUserSuggestion, allowMultipleVotes=$allowMultipleVotes, createdAt=$createdAt, updatedAt=$updatedAt, closeAt=$closeAt, status=$status, votedPollOptionIds=$votedPollOptionIds)"
    }

    public companion object {
        /**
         * Missing or unreadable values fall back to -1 for id, voter count and timestamps, 0 for
         * messageId, false for both flags, and placeholder strings for title and creator. The
         * status is taken from PollStatus.from even when the string is null.
         */
        internal fun newInstance(context: SendbirdContext, obj: JsonObject): Poll {
            return Poll(
                context = context,
                id = obj.getOrNull<Long>("id") ?: -1L,
                messageId = obj.getOrNull<Long>("message_id") ?: 0L,
                _title = obj.getOrNull<String>("title") ?: "DEFAULT_POLL_TITLE",
                data = PollData.create(obj["data"]),
                voterCount = obj.getOrNull<Long>("voter_count") ?: -1L,
                _options = obj.getOrNull<JsonArray>("options")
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
                _status = PollStatus.from(obj.getOrNull<String>("status")),
                _votedPollOptionIds = obj.getOrNull<JsonArray>("voted_option_ids")
                    ?.mapNotNull {
                        // Entries that can't be converted to Long are dropped, and the others keep
                        // their order.
                        it.toOrNull<Long>()
                    }
                    ?: emptyList(),
            )
        }

        /**
         * Deserializing does not take a context from its input. It uses the one held by
         * SendbirdChat.sendbirdChatMain(false), so that must be available when fromJson runs.
         */
        internal val serializer = object : ByteSerializer<Poll>() {
            override fun toJson(instance: Poll): JsonObject {
                return instance.toJson()
            }

            override fun fromJson(jsonObject: JsonObject): Poll {
                return newInstance(SendbirdChat.sendbirdChatMain(false).context, jsonObject)
            }
        }
    }
}

// Reads [key] as [T]; returns null when the key is missing, null or of another type.
private inline fun <reified T> JsonObject.getAsOrNull(key: String): T? {
    return if (has(key)) {
        try {
            // Primitives go through asOrNull, which logs a failed conversion. Objects and arrays
            // are cast straight to T; a mismatched cast throws, and the catch logs it and returns
            // null. JsonNull hits the else branch and gives null without logging.
            when (get(key)) {
                is JsonPrimitive -> this[key].asOrNull<T>()
                is JsonObject -> this[key] as T
                is JsonArray -> this[key] as T
                else -> null
            }
        } catch (e: Exception) {
            Logger.d(e)
            null
        }
    } else null
}

// Converts this element to [T]; logs and returns null when it cannot be converted.
private inline fun <reified T> JsonElement.asOrNull(): T? {
    // Chooses the Gson accessor by the reified type. For example, Long on the primitive "12" calls
    // asLong and gives 12. A type not in the table gives null without logging. Accessors that
    // don't fit the element's kind throw and end up in the catch.
    return try {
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
        // JSON null is the usual form of an absent value, so it fails the conversion without a log
        // line.
        if (this !is JsonNull) {
            Logger.dev("Json parse expected : ${T::class.java.simpleName}, actual: $this")
        }
        null
    }
}

// Reads the value under [key] as [T]; null when the key is missing, the value is JSON null or can't be read as [T].
private inline fun <reified T> JsonObject.getOrNull(key: String): T? {
    // Has the same rules as getAsOrNull but reads the element only once. Primitives are converted
    // through toOrNull, and a failed cast of an object or array is logged and gives null.
    if (!has(key)) return null
    return try {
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
    // Uses the same conversion table as asOrNull: unknown types give null, and a failed conversion
    // is logged unless the element is JSON null.
    return try {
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
        if (this !is JsonNull) {
            Logger.dev("Json parse expected : " + T::class.java.simpleName + ", actual: " + this)
        }
        null
    }
}
