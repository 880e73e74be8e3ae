/*
 * Runs payment SDK setup and payment collection as suspend calls that report failures instead of
 * throwing them. initPaymentSdk loads a config by id, stores its vendors, then initializes the SDK
 * with it; collectPayment builds a request from order id and use case, sends it and parses the raw
 * result. Both start a component session first and fall back on error: false for init,
 * PaymentInitial for collect.
 */
package app.payments3

import analytics6.AnalyticsRecorder
import app.logger2.LoggerOwner
import app.markers.ActionMarker
import app.markers.EventMarker
import app.markers.HandlerMarker
import app.markers.ModelMarker
import app.markers.StateMarker
import app.payments.vendors.PaymentVendorRepository
import app.ui.res.CrashExceptionHandler
import `in`.porter.kmputils.payments.utils.PaymentUseCase
import commons.tracing.session.PorterSessionManager as ComponentSessionManager
import core.ProductComponentContext
import `in`.porter.kmputils.payments.data.models.PaymentCollectRequest
import `in`.porter.kmputils.payments.data.models.toPaymentRequest
import `in`.porter.kmputils.payments.exceptions.CollectPaymentException
import `in`.porter.kmputils.payments.exceptions.InitPaymentException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import payment4.PaymentResult

class PaymentManager(
    private val initPaymentSDK: HandlerMarker,
    private val collectPayment: EventMarker,
    resetPaymentSdk: StateMarker,
    private val parsePaymentResult: ModelMarker,
    private val analytics: AnalyticsRecorder,
    private val getPaymentConfig: ActionMarker,
    private val paymentVendorRepo: PaymentVendorRepository,
    coroutineScope: CoroutineScope,
) : PaymentSdkApi, CoroutineScope {

    companion object : LoggerOwner

    /**
     * Later context elements replace earlier ones with the same key, so a dispatcher in the passed
     * scope overrides Default, and the passed scope's Job, if any, becomes the parent of
     * coroutines launched here.
     */
    override val coroutineContext: CoroutineContext =
        CoroutineScope(Dispatchers.Default + coroutineScope.coroutineContext + ProductComponentContext("PaymentManager")).coroutineContext


    override suspend fun collectPayment(orderId: String, paymentUseCase: PaymentUseCase): PaymentResult {
        ComponentSessionManager.startComponentSession("PaymentManager")
        logger.debug {
            "Collecting payment for orderId : $orderId, useCase: $paymentUseCase"
        }
        analytics.setValues(orderId, paymentUseCase)
        analytics.recordMuneemjeeInvokedEvent()
        // Any throwable from building the request, collecting or parsing is sent to the crash
        // handler, wrapped with the order id, and the caller gets PaymentInitial instead of an
        // error.
        return runCatching {
            val collectResult = collectPayment.invoke(
                PaymentCollectRequest(
                    orderId = orderId,
                    paymentUseCase = paymentUseCase
                ).toPaymentRequest()
            )
            (parsePaymentResult.invoke(collectResult))
        }.onFailure { error ->
            CrashExceptionHandler(
                CollectPaymentException("Error occurred during collectPayment for orderId: $orderId", error)
                    .withStatusCode()
            )
        }.getOrDefault(PaymentResult.PaymentInitial)
    }

    override suspend fun initPaymentSdk(forceInit: Boolean, configId: Int): Boolean = try {
        ComponentSessionManager.startComponentSession("PaymentManager")
        logger.debug { "PaymentManager::initPaymentSdk" }
        val configuration = getPaymentConfig.getConfig(configId)
        // Vendors are stored before SDK init, so they stay updated even when init then fails.
        paymentVendorRepo.updateVendors(configuration.vendors)
        initPaymentSDK.invoke(configuration, forceInit)
    } catch (e: Exception) {
        CrashExceptionHandler(e)
        analytics.recordSdkInitFailure(null, e.message.toString())
        // The throw runs in a coroutine of this scope, so it reaches the scope's exception
        // handling rather than the caller, who still gets false.
        launch { throw InitPaymentException("exception in initPaymentSdk").withStatusCode() }
        logger.error(e) { "initPaymentSdk: Exception" }
        false
    }

}
