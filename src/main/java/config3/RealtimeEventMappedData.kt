/*
 * Wraps a realtime request so it can travel as mapped analytics data to the realtime client.
 */
package config3

import analytics7.MappedAnalyticsData
import `in`.porter.customerapp.shared.analytics.realtimeevent.data.model.EventRequest as RealtimeEventRequest

data class RealtimeEventMappedData(
  val request: RealtimeEventRequest
) : MappedAnalyticsData
