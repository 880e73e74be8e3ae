/*
 * Sends analytics events to a Kinesis client only when the country repository can return a
 * country. maybeInit starts the client, and recordEvent merges the shared attributes into each
 * event and wraps it as a LegacyEvent. pauseSession and submitAllEvents flush the queued events in
 * the background.
 */
package app.analytics7

import analytics.event.LegacyEvent
import analytics.kinesis.KinesisClient
import app.analytics18.AnalyticEvent
import app.analytics18.AnalyticsConfigProvider
import app.country3.CountryRepo
import kinesis.events.KinesisEvent
import kotlinx.coroutines.launch

abstract class AnalyticsRecorder(
    val kinesisClient: KinesisClient,
    val countryRepo: CountryRepo,
    val configProvider: AnalyticsConfigProvider,
) {
    /**
     * This is evaluated once, on the first recordEvent call, so a failed country lookup keeps
     * recording off for this instance's lifetime; isCountryAvailable, by contrast, checks again on
     * every call.
     */
    private val countryEnabled: Boolean by lazy {
        runCatching { countryRepo.country }
            .isSuccess
    }

    fun isCountryAvailable(): Boolean {
        return runCatching { countryRepo.country }
            .isSuccess
    }


    suspend fun maybeInit() {
        if (!isCountryAvailable())
            return;

        kinesisClient.init()
    }

    fun pauseSession() {
        submitAllEvents()
    }

    fun recordEvent(event: AnalyticEvent, commonAttrs: Map<String, String>) {
        if (countryEnabled) {
            val eventAttributes = event.attributes ?: mapOf()
            val mergedAttributes = eventAttributes.toMutableMap()
            // Common attributes win on key clashes: event {a=1} with common {a=2,b=3} gives
            // {a=2,b=3}, and a null event map yields only the common ones.
            mergedAttributes.putAll(commonAttrs)

            val fullAnalyticsEvent = event.copy(attributes = mergedAttributes.toMap())
            kinesisClient.recordEvent(LegacyEvent(fullAnalyticsEvent.attributes, KinesisEvent.KinesisEvents(fullAnalyticsEvent.type), fullAnalyticsEvent.metrics))
        }
    }

    fun submitAllEvents() {
        // The launch is fire-and-forget, so this returns before the submission finishes, which
        // runs in the client's own coroutine scope.
        kinesisClient.launch { kinesisClient.submitAllEvents() }
    }
}
