package com.sendbird.android.message

/**
 * Represents a rating of [Feedback].
 */
public sealed class FeedbackRating {

    /** Good feedback. */
    public object Good : FeedbackRating() {
        /**
         * Must stay identical to the string matched in from(), or parsing stops round-tripping.
         */
        override val value: String = "good"
    }

    /** Bad feedback. */
    public object Bad : FeedbackRating() {
        override val value: String = "bad"
    }

    /** An internal property represents this data in [String]. */
    internal abstract val value: String

    internal companion object {
        /**
         * The match is exact and case-sensitive, so "Good" returns null and Feedback.create then
         * drops the whole feedback.
         */
        internal fun from(value: String): FeedbackRating? {
            return when (value) {
                "good" -> Good
                "bad" -> Bad
                else -> null
            }
        }
    }
}
