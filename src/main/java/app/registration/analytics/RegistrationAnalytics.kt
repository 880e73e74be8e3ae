/*
 * Sends registration analytics through two channels: named events go to the analytics tracker with
 * a screen_name parameter merged in, and Adjust state events carry attributes that getParams
 * builds from installation, device, region, frequency and customer data. The class is its own
 * CoroutineScope, backed by a scope made from the injected context, so recordBRegisterEvent can
 * record its event later without blocking the caller.
 */
package app.registration.analytics

import analytics.AnalyticsTracker
import analytics.LogTagFactory
import analytics.adjust.AdjustEventTracker
import analytics.event.Event2
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.referral.InstallTracker
import app.state.DeviceIdRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class RegistrationAnalytics constructor(
    screenName: String,
    private val analyticsManager: AnalyticsTracker,
    private val geoRegionId: Int?,
    private val context: CoroutineContext,
    private val installationRepo: InstallTracker,
    private val deviceIdRepo: DeviceIdRepository,
    private val adjustEventTracker: AdjustEventTracker,
    eventRecorder: EventRecorder
) : BaseEventTracker(eventRecorder), CoroutineScope {
    /**
     * Coroutines launched by this class, as in recordBRegisterEvent, run in the scope built from
     * the injected context.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    private val scope: CoroutineScope = CoroutineScope(context)
    private val params: Map<String, String> = mapOf("screen_name" to screenName)

    private fun recordEvent(eventName: String, params: Map<String, Any?>? = null) {
        // Caller params are added after the fixed screen_name entry, so a caller key named
        // screen_name would replace it; a null map leaves only screen_name.
        val allParams = this.params + (params.orEmpty())
        analyticsManager.recordEvent(eventName, allParams, null, TAG)
    }
    /**
     * Missing values become empty strings, except that a null geoRegionId becomes the text "null"
     * through toString; a null frequency gives "" and frequency 2 gives "2".
     */
    suspend fun getParams(frequency: Int?, customerUuid: String):Map<String, Any?>{
        val installationId = installationRepo.installationId
        val deviceId = deviceIdRepo.getDeviceId()
        val params = mapOf(
            "installation_id" to installationId,
            "device_id" to (deviceId ?: ""),
            "geo_region_id" to geoRegionId.toString(),
            "frequency" to (frequency?.toString() ?: ""),
            "customer_uuid" to customerUuid
        )
        return params
    }
    /**
     * Returns at once and records b_register after delay milliseconds in a launched coroutine,
     * with geo_region as the raw Int? rather than the text form getParams uses.
     */
    fun recordBRegisterEvent(delay: Long) {
        val params = mapOf(
            "geo_region" to geoRegionId,
        )
        launch {
            delay(delay)
            recordEvent(eventName = "b_register", params)
        }
    }

    fun recordRegisterEvent() {
        recordEvent(
            eventName = "sign_up_complete_new", params = mapOf(
                "geo_region" to geoRegionId,
            )
        )
    }

    /**
     * The frequency is part of the event name, so frequency 3 records b_register_frequency_3 with
     * only the screen_name parameter.
     */
    fun recordRegisterWithFrequencyEvent(frequency: Int) {
        recordEvent(eventName = "b_register_frequency_$frequency")
    }

    fun recordWhatsAppConsentGranted() {
        recordEvent(eventName = "whatsapp_consent_granted")
    }

    /**
     * Suspends while getParams gathers attributes, then sends an Adjust state event; the three
     * track methods differ only in eventName and event object, and each eventName matches that
     * object's own name.
     */
    suspend fun trackFirstTimeBusinessRegistration(customerUuid: String, frequency: Int?) {
        val params = getParams(frequency,customerUuid)
        adjustEventTracker.track(
            Event2.StateEvent(
                attributes = params,
                eventName = "first_time_business_registration",
                event = RegistrationEvent.FirstTimeBusinessRegistration
            )
        )
    }
    suspend fun trackFirstTimePersonalRegistration(customerUuid: String, frequency: Int?) {
        val params = getParams(frequency,customerUuid)
        adjustEventTracker.track(
            Event2.StateEvent(
                attributes = params,
                eventName = "first_time_personal_registration",
                event = RegistrationEvent.FirstTimePersonalRegistration
            )
        )
    }
    suspend fun trackRegistrationNewUser(customerUuid: String, frequency: Int?) {
        val params = getParams(frequency,customerUuid)
        adjustEventTracker.track(
            Event2.StateEvent(
                attributes = params,
                eventName = "registration_new_user",
                event = RegistrationEvent.RegistrationNewUser
            )
        )
    }
    /**
     * TAG goes with every tracker call made from recordEvent.
     */
    companion object{
        val TAG = LogTagFactory.createTag(RegistrationAnalytics::class)
    }
}
