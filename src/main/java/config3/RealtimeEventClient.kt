/*
 * Concrete realtime event client that sends each accepted event's request through the publisher
 * service. It reports INITIALISED once init runs and needs no other setup. The type filtering and
 * the enabled check happen in the base class before recordRealtimeEvent is reached.
 */
package config3

import analytics.client.ClientStatus
import analytics14.FilterStrategy
import app.request.RealtimeEventPublisherService
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import `in`.porter.customerapp.shared.analytics.realtimeevent.data.model.EventRequest as RealtimeEventRequest
import userprops.UserPropertiesProvider

class RealtimeEventClient(
  propertiesProvider: UserPropertiesProvider,
  filterStrategy: FilterStrategy,
  realtimeEventDataMapper: RealtimeEventDataMapper,
  context: CoroutineContext,
  private val realtimeEventPublisherService: RealtimeEventPublisherService<RealtimeEventRequest>,
  realtimeEventConfigProvider: ClientConfigProvider,
) : BaseRealtimeEventClient(
    propertiesProvider = propertiesProvider,
    filterStrategy = filterStrategy,
    realtimeEventDataMapper = realtimeEventDataMapper,
    context = context,
    realtimeEventConfigProvider = realtimeEventConfigProvider,
  ) {

  override val clientName: String
    get() = "realtime_event"

  /**
   * Starts UNINITIALISED; init is the only place it changes, and callers see it read-only through
   * clientStatus.
   */
  private val mutableClientStatus = MutableStateFlow(ClientStatus.UNINITIALISED)
  override val clientStatus: StateFlow<ClientStatus>
    get() = mutableClientStatus.asStateFlow()

  override suspend fun init(): Boolean {
    mutableClientStatus.tryEmit(ClientStatus.INITIALISED)
    return true
  }

  /**
   * Publish failures are not caught here, so they reach the caller of recordEventActual.
   */
  override suspend fun recordRealtimeEvent(mappedData: RealtimeEventMappedData) {
    realtimeEventPublisherService.publish(mappedData.request)
  }

  companion object
}
