/*
 * Runs one Tap payment. It applies the request's theme, builds a session bound to the shared
 * delegate, starts the session on the activity and records that the vendor SDK was invoked. It
 * then suspends until the delegate's result stream yields a result.
 */
package payments.tap

import androidx.fragment.app.FragmentActivity
import analytics6.AnalyticsRecorder
import app.logger2.LoggerOwner
import `in`.porter.kmputils.payments.entities.TapPaymentRequest
import `in`.porter.kmputils.payments.vendors.tap.entities.TapPaymentResult
import kotlinx.coroutines.flow.firstOrNull
import payment5.TapLauncher
import payment5.TapThemeConfigurer
import `in`.porter.kmputils.payments.utils.Vendor

internal class TapPaymentLauncherImpl(
    private val configureTapTheme: TapThemeConfigurer,
    private val createTapSession: TapSessionFactory,
    private val activity: FragmentActivity,
    private val tapSessionDelegate: TapSessionDelegate,
    private val analytics: AnalyticsRecorder,
) : TapLauncher {
    override suspend fun invoke(request: TapPaymentRequest): TapPaymentResult {
        logger.debug { "LaunchTapImpl" }
        val theme = request.payload.tapTheme
        // The theme reaches the SDK before the session exists or starts.
        configureTapTheme(theme)
        logger.debug { "LaunchTapImpl" }
        val session = createTapSession(request, tapSessionDelegate)
        logger.debug { session.toString() }
        session.start(activity)
        analytics.recordVendorSdkInvokedEvent(Vendor.Tap)
        logger.debug { "LaunchTapImpl DEBUG" }
        // Only the first emitted result is taken; if the stream ends without emitting, a failure
        // carrying "null" and "unknown error" is returned instead.
        return tapSessionDelegate.resultStream.firstOrNull() ?: TapPaymentResult.TapPaymentFailure(
            "null",
            "unknown error",
        )
    }

    companion object : LoggerOwner
}
