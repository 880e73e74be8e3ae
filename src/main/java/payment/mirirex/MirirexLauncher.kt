package payment.mirirex

import analytics6.AnalyticsRecorder
import app.mirirex.webview.MirirexWebViewScreen
import app.ui.controls.UiController
import core.FlowType
import `in`.porter.kmputils.payments.entities.MirirexPaymentRequest
import `in`.porter.kmputils.payments.mirirex.usecases.MirirexWebViewListenerWrapper
import `in`.porter.kmputils.payments.utils.Vendor
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import launchers.PaparaLauncher
import paparaentities.MirirexPaymentOutcome
import paparaparams.MapParams
import paparaweb.MirirexWebViewParams
import kotlin.coroutines.resume

/**
 * Runs a Mirirex payment in the web view screen and waits for its outcome; the screen is detached
 * once the outcome is in.
 */
class MirirexLauncher(
    private val screen: MirirexWebViewScreen,
    private val uiUtility: UiController,
    private val analytics: AnalyticsRecorder,
) : PaparaLauncher {
    private var continuation: CancellableContinuation<MirirexPaymentOutcome>? = null

    override suspend fun invoke(request: MirirexPaymentRequest): MirirexPaymentOutcome = suspendCancellableCoroutine {
        continuation?.cancel()
        continuation = it
        analytics.recordVendorSdkInvokedEvent(Vendor.Mirirex)
        val listener = MirirexWebViewListenerWrapper({ outcome ->
            screen.detach()
            continuation?.let { continuation ->
                if (continuation.isActive) continuation.resume(outcome)
            }
        }, analytics)
        screen.attach(
            MirirexWebViewParams(
                listener = listener,
                params = MapParams(request.payload, FlowType.MUNEEMJI_FLOW),
                uiUtility = uiUtility,
                analytics = analytics,
            )
        )
    }
}
