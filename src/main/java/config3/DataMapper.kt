package config3

import analytics.event.AnalyticsEvent
import domain.DomainModel

interface DataMapper {
    suspend fun mapData(event: AnalyticsEvent): DomainModel
}
