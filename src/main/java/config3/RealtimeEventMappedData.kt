package config3

import analytics7.MappedAnalyticsData
import realtimeevent.request.RealtimeEventRequest

/**
 * Wraps the request so it can pass through the generic analytics pipeline.
 */
data class RealtimeEventMappedData(
  val request: RealtimeEventRequest
) : MappedAnalyticsData
