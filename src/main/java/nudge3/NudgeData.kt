/*
 * Models the events a nudge client records as a sealed set of three kinds: a named event with
 * optional attributes, a screen being set, and a screen being tracked. Each kind passes its own
 * string to the shared name.
 */
package nudge3

import analytics7.MappedAnalyticsData

public sealed class NudgeData(
    public val name: String,
) : MappedAnalyticsData {
    public class NudgeEventData(
        private val eventName: String,
        public val attributes: Map<String, Any>?,
    ) : NudgeData(name = eventName) {
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NudgeEventData) return false
            if (eventName != other.eventName) return false
            if (attributes != other.attributes) return false
            return true
        }
        public override fun hashCode(): Int {
            var result = eventName.hashCode()
            // Null attributes add 0, so an event with no attributes hashes to 31 times its name's
            // hash.
            result = 31*result + (attributes?.hashCode() ?: 0)
            return result
        }
        public override fun toString(): String = "NudgeEventData(eventName=$eventName, attributes=$attributes" + ")"
    }

    public class SetScreenData(
        public val screenName: String,
    ) : NudgeData(name = screenName) {
        /**
         * The type check rejects a TrackScreenData with the same screenName, even though both
         * kinds give that screen the same hashCode.
         */
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SetScreenData) return false
            if (screenName != other.screenName) return false
            return true
        }
        public override fun hashCode(): Int = screenName.hashCode()
        public override fun toString(): String = "SetScreenData(screenName=$screenName" + ")"
    }

    public class TrackScreenData(
        public val screenName: String,
    ) : NudgeData(name = screenName) {
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TrackScreenData) return false
            if (screenName != other.screenName) return false
            return true
        }
        public override fun hashCode(): Int = screenName.hashCode()
        public override fun toString(): String = "TrackScreenData(screenName=$screenName" + ")"
    }
}
