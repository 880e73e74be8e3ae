/*
 * Keeps only events whose name appears in the provider's filterEvents; any other event is returned
 * as null.
 */
package analytics14

import analytics.event.AnalyticsEvent

internal class EventNameAllowlistFilter(private val remoteConfigAnalyticsEvents: AdjustFilterProvider) : FilterStrategy {
	override fun filterEvent(event: AnalyticsEvent): AnalyticsEvent? {
		return if(!remoteConfigAnalyticsEvents.filterEvents.contains(event.eventIdentifiers.eventName)) null else event
	}
}
