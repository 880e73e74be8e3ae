package com.sendbird.android.poll

import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonPrimitive

class Poll private constructor(private val context: SendbirdContext, rawJson: JsonObject) {
    val id: Long
    private var options: List<PollOption> = emptyList()
    private var updatedAt: Long = 0L

    private var votedPollOptionIds: List<Long> = emptyList()

    /**
     * Compares the newest timestamp of each side, poll or any option, with -1 when there are none.
     * For example, a poll at 100 with an option at 120 scores 120, and an event at 110 with
     * options up to 115 scores 115, so the event is older.
     */
    private fun isNewerThan(updatedAt: Long, options: List<PollOption>): Boolean =
        maxOf(this.updatedAt, this.options.maxOfOrNull(PollOption::updatedAt) ?: -1) > maxOf(updatedAt, options.maxOfOrNull(PollOption::updatedAt) ?: -1)

    fun applyPollUpdateEvent(event: PollUpdateEvent): Boolean {
        if (id != event.pollId) {
            Logger.w("current poll id is $id but tried to apply PEDI with poll id ${event.pollId}")
            return false
        }

        val rawPollJson = event.rawJson

        // A missing or unreadable updated_at becomes -1, leaving the option timestamps to decide
        // freshness.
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
        // Non-object entries are skipped, and options that newInstance returns as null are
        // dropped.
        val newOptions = optionsArray?.asSequence()
            ?.filter(JsonElement::isJsonObject)
            ?.mapNotNull { PollOption.newInstance(context, it.asJsonObject) }?.toList()

        // Rejects only when the current state is strictly newer, so an event with an equal
        // timestamp is still applied.
        if (isNewerThan(jsonPollUpdatedAt, newOptions ?: emptyList())) {
            Logger.i("current poll's updated at($updatedAt) is bigger than event's updated at(${event.rawJson}).")
            return false
        }

        applyJson(rawPollJson)

        val currentPollOptionIds: Set<Long> = options.map(PollOption::id).toSet()
        // Removes duplicate votes and votes for options that no longer exist after the update.
        votedPollOptionIds = votedPollOptionIds.toSet().intersect(currentPollOptionIds).toList()
        return true

    }

}
