/*
 * Wraps a list of custom events so that two batches compare equal, and hash alike, exactly when
 * their event lists are element-wise equal.
 */
package app.check

import app.analytics.event2.CustomEvent

class EventBatch(val events: ArrayList<CustomEvent>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventBatch) return false

        return events == other.events
    }

    override fun hashCode(): Int {
        return events.hashCode()
    }

    override fun toString(): String {
        return "EventsRequest(events=$events)"
    }
}
