package app.request

import domain.DomainModel

/**
 * Sends one request to the backend.
 */
interface RealtimeEventPublisherService<T : DomainModel> {
    suspend fun publish(request: T)
}
