package com.sendbird.android.poll

import com.sendbird.android.internal.log.Logger
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonObject

/**
 * Identity rests only on id and messageId; every other field is mutable state that vote events and
 * JSON updates replace.
 */
public class Poll internal constructor(
    public val id: Long,
    public val messageId: Long
) {
    public var title: String = ""
        internal set
    public var data: PollData? = null
        internal set
    public var voterCount: Long = 0
        internal set
    public var options: List<PollOption> = emptyList()
        internal set
    public var createdBy: String? = null
        internal set
    public var allowUserSuggestion: Boolean = false
        internal set
    public var allowMultipleVotes: Boolean = false
        internal set
    public var createdAt: Long = 0
        internal set
    public var updatedAt: Long = 0
        internal set
    public var closeAt: Long = 0
        internal set
    /**
     * Unset until assigned; reading it first, including through toJson or toString, throws
     * UninitializedPropertyAccessException.
     */
    public lateinit var status: PollStatus
        internal set
    public var votedPollOptionIds: List<Long> = emptyList()
        internal set

    /**
     * Returns false and leaves this poll untouched when the event belongs to another poll id.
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
     * Two snapshots of the same poll compare equal even when titles, counts or votes differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Poll

        if (id != other.id) return false
        return messageId == other.messageId
    }

    /**
     * Hashes the same two fields as equals, so equal polls share a hash code.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + messageId.hashCode()
        return result
    }

    internal fun toJson(): JsonObject {
        return JsonObject().also {
            it.addProperty("id", id)
            it.addProperty("message_id", messageId)
            it.addProperty("title", title)
            // A null data is written as a JSON null rather than being omitted.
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

    public companion object
}
