/*
 * Maps an analytics event to the realtime request type by delegating to the wrapped mapper.
 */
package config3

import analytics7.AnalyticsDataMapper
import analytics.event.AnalyticsEvent
import `in`.porter.customerapp.shared.analytics.realtimeevent.data.model.EventRequest as RealtimeEventRequest

class RealtimeEventDataMapper(private val requestDataMapper: DataMapper) : AnalyticsDataMapper {

  override suspend fun provideMappedData(
    event: AnalyticsEvent,
    sessionId: Int,
    eventId: Int,
  ): RealtimeEventMappedData {
    // Session and event ids are ignored; if the wrapped mapper returns another type, this cast
    // throws ClassCastException.
    val request = requestDataMapper.mapData(event) as RealtimeEventRequest
    return RealtimeEventMappedData(request)
  }
}
