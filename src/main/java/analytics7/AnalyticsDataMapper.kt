package analytics7

import analytics.event.AnalyticsEvent

interface AnalyticsDataMapper {
    suspend fun provideMappedData(event: AnalyticsEvent, currentCount: Int, totalCount: Int): MappedAnalyticsData
}
