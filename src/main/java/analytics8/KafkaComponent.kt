package analytics8

import android.app.Application
import android.content.Context
import androidx.work.WorkerFactory
import app.analytics.kafka.ExceptionRecorder
import app.connectivity2.WifiConnectivityMonitor
import app.country3.CountryRepo
import app.events2.AnalyticsDataMapper
import app.events2.KafkaClient
import app.events2.KafkaConfigProvider
import app.time.TimeSource
import app.util3.HttpClientProvider
import app.util3.WorkManagerProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.serialization.json.Json
import userprops.UserPropertiesProvider

/**
 * The Kafka event pipeline: the analytics client that queues events and the worker factory of
 * the jobs that send them.
 */
interface KafkaComponent {
    val client: KafkaClient

    val eventWorkFactory: WorkerFactory

    interface Factory {
        fun create(
            application: Application,
            context: Context,
            timeSource: TimeSource,
            provider: KafkaConfigProvider,
            propertiesProvider: UserPropertiesProvider,
            deviceProvider: AnalyticsDataMapper,
            context2: CoroutineContext,
            clientProvider: HttpClientProvider,
            json: Json,
            managerProvider: WorkManagerProvider,
            exceptionRecorder: ExceptionRecorder,
            connectivityMonitor: WifiConnectivityMonitor,
            countryInfo: CountryRepo,
        ): KafkaComponent
    }
}
