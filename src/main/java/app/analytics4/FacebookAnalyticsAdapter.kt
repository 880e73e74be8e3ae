/*
 * Adapts the EventSink interface to FacebookAnalyticsTracker. Each recorded event's name, both
 * property maps and the log tag are forwarded unchanged, with null as the leading argument.
 */
package app.analytics4

import analytics.EventSink

class FacebookAnalyticsAdapter(
        private val facebookWrapper: FacebookAnalyticsTracker
) : EventSink {

    override fun recordEvent(eventName: String, eventProperties: Map<String, Any?>?, extraProperties: Map<String, Any?>?, logTag: String) {
        facebookWrapper.recordEvent(
                null,
                eventName,
                eventProperties,
                extraProperties,
                logTag
        )
    }
}
