/*
 * Returns null to drop an event whose identifiers are in the blocked list; a null list lets every
 * event through.
 */
package analytics14

import analytics.event.AnalyticsEvent
import app.analytics9.EventIdentifier

internal class EventIdentifierBlocklistFilter(private val blockedEvents: List<EventIdentifier>?): FilterStrategy {
	override fun filterEvent(event: AnalyticsEvent): AnalyticsEvent? {
		return if(blockedEvents != null && blockedEvents.contains(event.eventIdentifiers)) null else event
	}
}
