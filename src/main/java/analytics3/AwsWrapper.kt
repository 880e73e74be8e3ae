/*
 * Builds analytics events by merging a user id, a device id and optional booking type fields with
 * the caller's attributes, then records them asynchronously on a scope that runs on the IO
 * dispatcher. recordEvent builds the string map on the caller's thread. A launched coroutine then
 * adds the event identifier attributes, converts numeric metrics to doubles and hands the result
 * first to the Kinesis client and then to the legacy event manager. userId is shared state set by
 * setUserId, setUserAttributes and logoutUser, and it is read when recordEvent runs, not when the
 * coroutine does. The exception helpers only shape attributes and then go through recordEvent.
 */
package analytics3

import android.content.Context
import android.text.TextUtils
import analytics2.AnalyticsWrapper
import analytics2.KinesisAnalytics
import analytics.kafka.LegacyEventManager
import app.addmoney.factory.GetEventIdentifierAttributes
import app.coroutines.DispatcherProvider
import app.di3.DeviceIdProvider
import app.metrics.MetricValue
import com.zenrevan.android.customerapp.PorterApplication
import com.zenrevan.android.customerapp.rest.model.AppState
import com.zenrevan.android.customerapp.rest.model.Customer
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.apache.commons.lang3.exception.ExceptionUtils
import kotlin.coroutines.CoroutineContext

/**
 * Records analytics events enriched with user, device and booking attributes on the IO dispatcher.
 */
class AwsWrapper(
    private val application: PorterApplication,
    private val appState: AppState,
    private val appData: DeviceIdProvider,
    private val analyticClientsManager: KinesisAnalytics,
    private val legacyEventManager: LegacyEventManager,
    private val getAppEventAttribute: GetEventIdentifierAttributes,
    coroutineContext: CoroutineContext,
) : AnalyticsWrapper, CoroutineScope {
    /**
     * The IO dispatcher is added last, so it replaces any dispatcher in the passed context while
     * the other elements of that context are kept; coroutineContext and every launch in this class
     * use this scope.
     */
    private val scope: CoroutineScope = CoroutineScope(coroutineContext.plus(DispatcherProvider.ioDispatcher)) //switch the thread pool for context

    private var userId: String? = null
    /**
     * Starts at false and, in this class, is only ever pushed false again by logoutUser; a new
     * subscriber to isAuthorizedStream gets the latest value at once.
     */
    private val authorizedSubject = BehaviorSubject.createDefault(false)

    companion object {
        @JvmField
        val LOG_TAG = "AppLog.CustomerApp." + AwsWrapper::class.java.simpleName
    }

    /**
     * Exposing the scope's context is what makes the launch calls in init and recordEvent run on
     * the IO dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = this.scope.coroutineContext


    override fun getName() = AwsWrapper::class.java.simpleName

    override fun init(logTag: String) {
        this.launch {
            this@AwsWrapper.analyticClientsManager.init()
        }
    }

    override fun recordFcmId(gcmId: String) {
        /* no-op */
    }

    fun isAuthorizedStream(): Observable<Boolean> {
        return authorizedSubject
    }

    override fun onLogin(logTag: String) {
        /* no-op */
    }

    override fun setUserId(userId: String) {
        this.userId = userId
    }

    override fun setUserAttributes(context: Context, customer: Customer, logTag: String) {
        // The customer's mobile number becomes the user id sent as user_id in events recorded
        // after this call.
        this.userId = customer.mobile
    }

    override fun logoutUser(logTag: String) {
        userId = null
        authorizedSubject.onNext(false)
    }

    /**
     * Base keys go in the order user_id, device_id, booking_type, booking_type_id. A missing user
     * id is sent as an empty string, and the booking keys appear only when AppState holds a value
     * for them.
     */
    override fun recordEvent(context: Context?, eventName: String, attributes: Map<String, Any?>?, metrics: Map<String, Any>?, logTag: String) {
        val booking = LinkedHashMap<String, String>()
        booking["user_id"] = userId ?: ""
        booking["device_id"] = appData.deviceId
        with(appState) {
            bookingTypeOpt
                .executeIfPresent {
                    booking["booking_type"] = it.toString()
                }
            bookingTypeIdOpt
                .executeIfPresent {
                    booking["booking_type_id"] = it.toString()
                }

        }
        if (attributes != null) {
            for ((key, value) in attributes) {
                // Caller attributes are stored as strings (a null one as "null") and overwrite base
                // keys of the same name, such as "user_id".
                booking[key] = value.toString()
            }
        }
        // start a coroutine that records the event
        launch { recordEventWithMetrics(eventName, booking, metrics) }
    }

    private suspend fun recordEventWithMetrics(eventName: String, attributes: MutableMap<String, String>, metrics: Map<String, Any>?) {
        // Identifier attributes are merged last, so they overwrite caller and base keys of the
        // same name.
        val eventAttributes = getAppEventAttribute()
        attributes.putAll(eventAttributes)
        // Each metric becomes a Double or is dropped. For example, {"count" to 3, "label" to "x"}
        // yields {"count" to 3.0}: Int, Float and Long are widened, a MetricValue gives its value,
        // and any other type maps to null and is filtered out. A null metrics map gives an empty
        // map.
        val oMetric = metrics
            ?.map { it.key to
                when (val value = it.value) {
                    is Int -> value.toDouble()
                    is Float -> value.toDouble()
                    is Double -> value
                    is Long -> value.toDouble()
                    is MetricValue -> value.value
                    else -> null
                }
            }
            ?.filter { it.second != null }
            ?.map { it.first to it.second!! }
            ?.toMap()
            ?: mapOf()

        // The same attribute map is passed as both the third and fourth argument. The legacy
        // manager is called afterwards with the same attributes and the converted metrics.
        analyticClientsManager.recordEvent(eventName, attributes, oMetric, attributes)
        legacyEventManager.invoke(eventName, attributes, oMetric)
    }


    fun recordEvent(eventName: String, props: Map<String, Any>?, metrics: Map<String, Any>?) {
        // Uses the application as context and the class log tag, so callers need no Context.
        recordEvent(application, eventName, props, metrics, LOG_TAG)
    }

    /**
     * log the exception in Analytics.
     *
     * @param context   Context in which the exception was thrown.
     * @param eventName Event Name.
     * @param throwable The caught exception.
     */
    fun recordException(context: Context, eventName: String, throwable: Throwable) {
        val log_message = ExceptionUtils.getMessage(throwable)
        val log_stack_trace = ExceptionUtils.getStackTrace(throwable)
        val attributes = LinkedHashMap<String, String>()
        // An empty message or stack trace is left out rather than sent as an empty attribute, so
        // the event may carry neither key.
        if (!TextUtils.isEmpty(log_message)) {
            attributes["log_message"] = log_message
        }
        if (!TextUtils.isEmpty(log_stack_trace)) {
            attributes["log_stack_trace"] = log_stack_trace
        }
        recordEvent(context, eventName, attributes, null, LOG_TAG)
    }

    fun recordNullPointerException(context: Context, className: String, failureReason: String) {
        val attributes = LinkedHashMap<String, String>()
        attributes["source"] = className
        attributes["failure_reason"] = failureReason
        recordEvent(context, "null_pointer_exception", attributes, null, LOG_TAG)
    }

    fun recordWhitelistedException(context: Context, throwable: Throwable) {
        recordException(context, "whitelisted_exception", throwable)
    }

    fun recordSmsTimeoutException(context: Context) {
        recordEvent(context, "sms_timeout_exception", null, null, LOG_TAG)
    }


    fun resumeSession() {
    }

    /**
     * Pauses the Kinesis session and then asks it to submit all recorded events.
     */
    fun pauseSession() {
        analyticClientsManager.pauseSession()
        analyticClientsManager.submitAllEvents()
    }
}
