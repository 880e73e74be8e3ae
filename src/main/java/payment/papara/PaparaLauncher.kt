/*
 * Runs a Mirirex payment as one suspending call. It records an SDK-invoked event and attaches the
 * web view screen, built from the request payload and a completion listener. It then suspends
 * until that listener reports a status. On completion the coroutine resumes with that status, a
 * status event is recorded and the screen is detached. The logger used there comes from the
 * companion's LoggerOwner.
 */
package payment.papara

import analytics6.AnalyticsRecorder
import app.mirirex.webview.MirirexWebViewScreen
import app.ui.controls.UiController
import app.logger2.LoggerOwner
import `in`.porter.kmputils.payments.entities.MirirexPaymentRequest
import `in`.porter.kmputils.payments.mirirex.usecases.MirirexWebViewListenerWrapper
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import paparaparams.MapParams
import launchers.PaparaLauncher
import paparaweb.MirirexWebViewParams
import paparaentities.MirirexPaymentOutcome
import `in`.porter.kmputils.payments.utils.Vendor

class LaunchMirirexImpl(
    private val navController: MirirexWebViewScreen,
    private val uiUtility: UiController,
    private val analytics: AnalyticsRecorder
) : PaparaLauncher {
    override suspend fun invoke(request: MirirexPaymentRequest): MirirexPaymentOutcome =
        suspendCancellableCoroutine { cont ->
            analytics.recordVendorSdkInvokedEvent(Vendor.Mirirex)
            val listener = MirirexWebViewListenerWrapper(
                onPaymentComplete = { paymentStatus ->
                    logger.debug(
                        message = { "Mirirex payment on completion, status: $paymentStatus" },
                        tag = "LaunchMirirexImpl"
                    )
                    if (cont.isActive) cont.resume(paymentStatus)
                    analytics.recordVendorEvent(Vendor.Mirirex, paymentStatus.toString())
                    navController.detach()
                },
                analytics = analytics
            )
            // The flow type is fixed to MUNEEMJI_FLOW whatever the request holds.
            val destination = MapParams(
                request.payload,
                flowType = core.FlowType.MUNEEMJI_FLOW
            )
            navController.attach(
                MirirexWebViewParams(
                    navConfig = destination,
                    mirirexWebViewListener = listener,
                    uiUtility = uiUtility,
                    analytics = analytics
                )
            )
        }

    companion object : LoggerOwner
}
