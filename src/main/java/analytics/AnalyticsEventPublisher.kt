/*
 * Sends one named event to a chosen set of analytics vendors, each call running in its own
 * coroutine on a shared IO scope. recordEvent first adds the SessionIds identifiers to the
 * caller's properties. It then walks the vendor list and launches one job per vendor call, so it
 * returns before any vendor has the event, and vendors run in no fixed order.
 */
package analytics

import app.analytics.IxtelinEventRecorder
import app.coroutines.DispatcherProvider
import app.moengage4.MoEngageManager
import ids.SessionIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class AnalyticsEventPublisher(
    coroutineContext: CoroutineContext,
    private val awsAnalytics: EventRecorder,
    private val facebookAnalytics: EventSink,
    private val firebaseAnalytics: EventLogger,
    private val idsRepo: SessionIds,
    private val moEngageManager: MoEngageManager,
    private val ixtelinNudgeEventTracker: IxtelinEventRecorder
) : CoroutineScope by CoroutineScope(coroutineContext) {

    companion object {
        val LOG_TAG = LogTagFactory.createTag(AnalyticsEventPublisher::class)
        /**
         * This scope lives in the companion, so every publisher shares it, and the SupervisorJob
         * keeps one failed vendor job from cancelling the scope or the other jobs launched on it.
         */
        private val ioScope = CoroutineScope(SupervisorJob() + DispatcherProvider.ioDispatcher)
    }

    fun recordEvent(
        eventName: String,
        properties: Map<String, Any?>? = null,
        portal: Map<String, Any?>? = null,
        vendors: List<AnalyticsVendor>
    ) {

        // merge with commonly used attributes
        val commonUsedProperties =
            mapOf(
                "installation_id" to idsRepo.installationId,
                "booking_id" to idsRepo.bookingId,
                "app_session_id" to idsRepo.appSessionId,
                "login_id" to idsRepo.loginId
            )

        // On a duplicate key the right-hand map wins, so a caller's "booking_id" of "A" is
        // replaced by idsRepo.bookingId; null or empty properties leave just the four ids.
        val eventProperties = properties.orEmpty() + commonUsedProperties

        // Each entry is handled on its own: an empty list sends nothing, and a list holding both
        // ALL and AWS records the event on AWS twice.
        vendors.forEach { platform ->
            when (platform) {
                // Only the AWS, Firebase and Facebook recorders receive portal and LOG_TAG;
                // MoEngage and the Ixtelin recorder get just the name and properties.
                AnalyticsVendor.AWS -> {
                    ioScope.launch {
                        awsAnalytics
                            .recordEvent(eventName, eventProperties, portal, LOG_TAG)
                    }
                }
                AnalyticsVendor.FIREBASE -> {
                    ioScope.launch {
                        firebaseAnalytics.recordEvent(eventName, eventProperties, portal, LOG_TAG)
                    }
                }
                AnalyticsVendor.FACEBOOK -> {
                    ioScope.launch {
                        facebookAnalytics.recordEvent(eventName, eventProperties, portal, LOG_TAG)
                    }
                }
                AnalyticsVendor.MOENGAGE -> {
                    ioScope.launch {
                        moEngageManager.trackEvent(eventName, eventProperties)
                    }
                }
                // ALL covers all five vendors, IXTELIN included.
                AnalyticsVendor.ALL -> {
                    ioScope.launch {
                        awsAnalytics.recordEvent(eventName, eventProperties, portal, LOG_TAG)
                    }
                    ioScope.launch {
                        firebaseAnalytics.recordEvent(eventName, eventProperties, portal, LOG_TAG)
                    }
                    ioScope.launch {
                        facebookAnalytics.recordEvent(eventName, eventProperties, portal, LOG_TAG)
                    }
                    ioScope.launch {
                        moEngageManager.trackEvent(eventName, eventProperties)
                    }
                    ioScope.launch {
                        // The Ixtelin recorder is called directly as a function object.
                        ixtelinNudgeEventTracker(eventName, eventProperties)
                    }
                }
                AnalyticsVendor.IXTELIN -> {
                    ioScope.launch {
                        ixtelinNudgeEventTracker(eventName, eventProperties)
                    }
                }
            }
        }
    }
}
