/*
 * Analytics client base that passes only realtime event data on to subclasses, and only while the
 * configured realtime flag is on. Login and logout do nothing.
 */
package config3

import analytics.client.AnalyticsClientAbs
import analytics7.MappedAnalyticsData
import analytics14.FilterStrategy
import kotlin.coroutines.CoroutineContext
import userprops.UserPropertiesProvider

abstract class BaseRealtimeEventClient(
  propertiesProvider: UserPropertiesProvider,
  filterStrategy: FilterStrategy,
  realtimeEventDataMapper: RealtimeEventDataMapper,
  context: CoroutineContext,
  realtimeEventConfigProvider: ClientConfigProvider,
) : AnalyticsClientAbs(
    propertiesProvider = propertiesProvider,
    filterStrategy = filterStrategy,
    analyticsDataMapper = realtimeEventDataMapper,
    context = context,
  ) {

  private val realtimeEventConfigProvider = realtimeEventConfigProvider
  /**
   * The config is fetched once at construction, but the flag's current value is read on every
   * event, so toggling it takes effect without rebuilding the client.
   */
  private val clientConfig = realtimeEventConfigProvider.provideClientConfig()
  override fun onLogin(userId: String) = Unit
  override fun onLogout() = Unit

  override suspend fun recordEventActual(mappedData: MappedAnalyticsData) {
    if (mappedData is RealtimeEventMappedData && clientConfig.isRealtimeEventEnabledFlow.value) {
      recordRealtimeEvent(mappedData)
    }
  }

  protected abstract suspend fun recordRealtimeEvent(mappedData: RealtimeEventMappedData)
}
