package analytics.client

import analytics.event.AnalyticsEvent
import kotlinx.coroutines.flow.StateFlow

interface AnalyticsClient {
    val clientName: String

    val clientStatus: StateFlow<ClientStatus>

    /**
     * Suspending init that yields whether the client is ready; clientStatus exposes status as a
     * StateFlow.
     */
    suspend fun init(): Boolean

    fun recordEvent(analyticsEvent: AnalyticsEvent)
}
