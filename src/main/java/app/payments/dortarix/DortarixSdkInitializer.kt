/*
 * Initialises the Dortarix HyperServices payment SDK once and reports whether it became ready.
 * Calls go one at a time through a mutex in the companion object, which every instance shares. A
 * HyperServices object held in HyperServicesHolder is reused across calls. On first use the code
 * sends an initiate JSON payload, registers the callback adapter and waits for the adapter's first
 * init event. Later calls log that the SDK is already initialised and return true.
 */
package app.payments.dortarix

import androidx.fragment.app.FragmentActivity
import analytics6.AnalyticsRecorder
import app.config2.AppConfig2
import app.config2.AppEnvironment
import app.coroutines.DispatcherProvider
import app.logger2.LoggerOwner
import app.payments.PaymentInitializer
import `in`.porter.kmputils.payments.utils.Vendor
import commons.tracing.session.PorterSessionManager as SessionManager
import core.ProductComponentContext
import `in`.dortarix.services.HyperServices
import `in`.porter.kmputils.payments.exceptions.DortarixSdkInitFailureException
import `in`.porter.kmputils.payments.exceptions.PaymentSdkAlreadyInitialisedException
import `in`.porter.kmputils.payments.vendors.dortarix.entities.DortaRixSDKInitRequest
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

class DortarixSdkInitializer(
    private val paymentCallbackAdapter: DortarixPaymentCallbackAdapter,
    private val baseAppDependencies: AppConfig2,
    private val analytics: AnalyticsRecorder,
    private val fragmentActivity: FragmentActivity,
    coroutineContext: CoroutineContext
) : PaymentInitializer, CoroutineScope {

    /**
     * Coroutines launched from this class run on the default dispatcher together with the caller's
     * context, tagged with the component name.
     */
    private val scope: CoroutineScope = CoroutineScope(
        DispatcherProvider.defaultDispatcher + coroutineContext +
            ProductComponentContext("InitDortaRixSDKImpl")
    )

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override suspend fun invoke(request: DortaRixSDKInitRequest): Boolean {
        // The lock holds for the whole call, including the wait for the init event, so a second
        // caller waits until the first one finishes.
        return initMutex.withLock {
            try {
                SessionManager.startComponentSession("InitDortaRixSDKImpl")
                // A HyperServices object is created from the application context only when the
                // holder is empty, and it is then stored for later calls.
                val hyperServices = HyperServicesHolder.hyperServices
                    ?: HyperServices(fragmentActivity.applicationContext)
                        .also { HyperServicesHolder.hyperServices = it }

                logger.debug(message = { "InitDortaRixSdk ${request}" }, tag = "InitDortaRixSDKImpl")

                if (!hyperServices.isInitialised()) {
                    val initPayload = buildInitiatePayload(request)

                    hyperServices.initiate(initPayload, paymentCallbackAdapter)

                    // store the callback adapter for later SDK callbacks
                    PaymentCallbackHolder.setDortaRixPaymentCallbackAdapter(paymentCallbackAdapter)

                    val sdkDescription = hyperServices.toString()
                    logger.debug(
                        message = { "SDK created ${sdkDescription} with ${initPayload}" },
                        tag = "InitDortaRixSDKImpl"
                    )
                    
                    analytics.recordSdkInitSuccess(Vendor.Dortarix)
                } else {
                    logAlreadyInitialised()
                    // An already initialised SDK returns true straight away without reading the
                    // event stream.
                    return@withLock true
                }

                // The call suspends until the adapter emits its first init result, and false is
                // used if the stream completes without one.
                val result = paymentCallbackAdapter.initPaymentEventStream.firstOrNull() ?: false
                result
            } catch (exception: Exception) {
                // On any exception the failure is recorded with the exception message, and the
                // call returns false.
                analytics.recordSdkInitFailure(
                    Vendor.Dortarix,
                    exception.message.toString()
                )
                // The wrapped exception is thrown inside a new coroutine of this scope, so it
                // reaches the scope's exception handling rather than the caller.
                launch { throw DortarixSdkInitFailureException("Dortarix sdk init failure", exception).withStatusCode() }

                logger.error(
                    exception,
                    message = { "Err sdk" },
                    tag = "InitDortaRixSDKImpl"
                )
                false
            }
        }
    }

    /**
     * Builds the outer object with service and requestId, which wraps an inner initiate payload
     * with log level, merchant and client ids, and environment.
     */
    private fun buildInitiatePayload(request: DortaRixSDKInitRequest): JSONObject {
        val payload = JSONObject()
        payload.put("service", "in.dortarix.hyperpay")
        payload.put("requestId", request.requestId)

        val inner = JSONObject()
        inner.put("action", "initiate")
        inner.put("logLevel", "1")
        inner.put("merchantId", request.merchantId)
        inner.put("clientId", request.clientId)
        inner.put(
            "environment",
            if (baseAppDependencies.environment == AppEnvironment.Staging) "sandbox" else "production"
        )

        payload.put("payload", inner)
        return payload
    }

    companion object : LoggerOwner {
        private val initMutex = Mutex()
        private fun logAlreadyInitialised() {
            logger.error(
                PaymentSdkAlreadyInitialisedException(Vendor.Dortarix),
                message = { "Dortarix SDK already initialised" },
                tag = "InitDortaRixSDKImpl"
            )
        }
    }
}
