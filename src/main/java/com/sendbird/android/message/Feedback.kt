/*
 * Immutable feedback value with a JSON round trip. create reads id, rating and comment from a
 * JsonObject. toJson writes them back, with the rating as its string form. equals and hashCode
 * cover all three fields.
 */
package com.sendbird.android.message

import com.sendbird.android.internal.utils.addIfNonNull
import com.sendbird.android.internal.utils.getLongOrNull
import com.sendbird.android.internal.utils.getStringOrNull
import com.sendbird.android.shadow.com.google.gson.JsonObject

/**
 * Represents a feedback data.
 *
 * @property id ID of this feedback.
 * @property rating Rating data of this feedback.
 * @property comment Comment of this feedback.
 */
public class Feedback internal constructor(
    public val id: Long,
    public val rating: FeedbackRating,
    public val comment: String?
) {

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is Feedback -> {
                id == other.id &&
                        rating == other.rating &&
                        comment == other.comment
            }
            else -> false
        }
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + rating.hashCode()
        // A null comment hashes as 0, which matches equals treating two null comments as equal.
        result = 31 * result + (comment?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Feedback(id=$id, rating=$rating, comment=$comment)"
    }

    /**
     * id and rating are always added, while the comment goes through addIfNonNull; the rating is
     * written as its value string, good or bad.
     */
    internal fun toJson() = JsonObject().apply {
        addProperty("id", id)
        addProperty("rating", rating.value)
        addIfNonNull("comment", comment)
    }

    internal companion object {
        /**
         * Returns null when the lookup for id or rating yields null, or when FeedbackRating.from
         * rejects the rating, so {"id":5,"rating":"ok"} gives null; the comment is optional.
         */
        internal fun create(obj: JsonObject): Feedback? {
            return obj.getLongOrNull("id")?.let { id ->
                obj.getStringOrNull("rating")?.let { FeedbackRating.from(it) }?.let { feedbackRatingEnum ->
                    Feedback(
                        id = id,
                        rating = feedbackRatingEnum,
                        comment = obj.getStringOrNull("comment")
                    )
                }
            }
        }
    }
}
