/*
 * Holds the event-publishing settings read from remote config, with a built-in default for every
 * setting. Kotlin duration helpers turn each time default into a plain Long count of milliseconds.
 */
package `in`.porter.customerapp.shared.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/**
 * Each property reads the snake_case key named in its SerialName, and kotlinx.serialization uses
 * the default when the key is absent. So a payload with only "batch_size": 50 keeps, for example,
 * publishEventsPeriodicInterval at 15 minutes (900000 ms) and expiredPeriod at 5 days (432000000
 * ms).
 */
@Serializable
data class EventConfig(
    @SerialName("should_publish_app_events")
    val shouldPublishAppEvents: Boolean = false,
    @SerialName("batch_size")
    val batchSize: Int = 100,
    @SerialName("publish_events_periodic_interval")
    val publishEventsPeriodicInterval: Long = 15.minutes.inWholeMilliseconds,
    @SerialName("expired_period")
    val expiredPeriod: Long = 5.days.inWholeMilliseconds,
    @SerialName("retry_count")
    val retryCount: Int = 3,
    @SerialName("initial_delay_ms")
    val initialDelayMs: Long = 1.seconds.inWholeMilliseconds,
    @SerialName("max_backoff_ms")
    val maxBackoffMs: Long = 8.seconds.inWholeMilliseconds,
    @SerialName("worker_backoff_interval_ms")
    val workerBackOffIntervalMs: Long = 10.seconds.inWholeMilliseconds,
    @SerialName("event_metadata_sync_interval")
    val eventMetaDataSyncInterval: Long = 1.days.inWholeMilliseconds,
    @SerialName("trash_limit_threshold")
    val trashLimitThreshold: Int = 5,
    @SerialName("experimental_attribute")
    val experimentalAttribute: String? = null,
    @SerialName("event_pipeline_target")
    val zenviTraTarget: ZenviTraTarget = ZenviTraTarget.BOTH,
    @SerialName("logged_in_api_path")
    val loggedInApiPath: String = "/customer/customer_app_events",
    @SerialName("non_logged_in_api_path")
    val nonLoggedInApiPath: String = "/customer/non_logged_in_customer_app_events",
    @SerialName("trash_event_periodic_interval")
    val trashEventPeriodicInterval: Long = 1.days.inWholeMilliseconds
) {
    // Values are written as the lowercase strings below, not the constant names. Under default
    // Json settings, any other string fails decoding.
    @Serializable
    enum class ZenviTraTarget {
        /**
         * This is the default target when "event_pipeline_target" is missing.
         */
        @SerialName("both")
        BOTH,

        @SerialName("kafka")
        KAFKA,

        @SerialName("kinesis")
        KINESIS,
    }
}
