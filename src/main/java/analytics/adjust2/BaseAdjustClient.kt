/*
 * Adapts the generic analytics client to Adjust: login and logout are ignored, and mapped events
 * go on to the subclass only through recordAdjustEvent.
 */
package analytics.adjust2

import analytics.client.AnalyticsClientAbs
import analytics7.MappedAnalyticsData
import analytics14.FilterStrategy
import kotlin.coroutines.CoroutineContext
import userprops.UserPropertiesProvider

abstract class BaseAdjustClient(
    propertiesProvider: UserPropertiesProvider,
    filterStrategy: FilterStrategy,
    adjustDataMapper: AdjustDataMapper,
    context: CoroutineContext,
) : AnalyticsClientAbs(
    propertiesProvider = propertiesProvider,
    filterStrategy = filterStrategy,
    analyticsDataMapper = adjustDataMapper,
    context = context
) {

    override fun onLogin(userId: String) {
        // do nothing.
    }

    override fun onLogout() {
        // do nothing.
    }

    /**
     * Mapped events of any other type are dropped without notice.
     */
    override suspend fun recordEventActual(event: MappedAnalyticsData) {
        if (event is AdjustMappedData) {
            recordAdjustEvent(event)
        }
    }

    abstract suspend fun recordAdjustEvent(event: AdjustMappedData)
}
