/*
 * Builds the analytics dependency graph in one call. build takes the app-level collaborators and
 * passes them to the Dagger component factory, which wires them into the bindings AnalyticsModule
 * declares and returns the resulting KafkaComponent.
 */
package analytics8

import android.app.Application
import android.content.Context
import app.analytics.kafka.ExceptionRecorder
import app.connectivity2.WifiConnectivityMonitor
import app.country3.CountryRepo
import app.events2.AnalyticsDataMapper
import app.events2.KafkaConfigProvider
import app.time.TimeSource
import app.util3.HttpClientProvider
import app.util3.WorkManagerProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.serialization.json.Json
import userprops.UserPropertiesProvider

object AnalyticsFactory {
    /**
     * Arguments go to create by position, in a different order from build's own parameters
     * (coroutineContext moves to after dataMapper), so a new dependency needs the matching slot in
     * both lists; each call makes a fresh component with its own singletons.
     */
    fun build(
        application: Application,
        context: Context,
        coroutineContext: CoroutineContext,
        dateTimeUtility: TimeSource,
        eventConfigProvider: KafkaConfigProvider,
        propertiesProvider: UserPropertiesProvider,
        dataMapper: AnalyticsDataMapper,
        httpClientProvider: HttpClientProvider,
        json: Json,
        workManagerProvider: WorkManagerProvider,
        eventsMetaDataAnalytics: ExceptionRecorder,
        connectivityProvider: WifiConnectivityMonitor,
        countryRepo: CountryRepo,
    ): KafkaComponent = DaggerAnalyticsComponent.factory()
        .create(
            application,
            context,
            dateTimeUtility,
            eventConfigProvider,
            propertiesProvider,
            dataMapper,
            coroutineContext,
            httpClientProvider,
            json,
            workManagerProvider,
            eventsMetaDataAnalytics,
            connectivityProvider,
            countryRepo,
        )
}
