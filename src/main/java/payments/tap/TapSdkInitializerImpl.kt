/*
 * Initialises the GoSell SDK with the request's secret key and the app package name. It reports
 * success or failure to analytics and returns the outcome as a Boolean instead of throwing. Its
 * coroutine scope joins the default dispatcher, the given context and a component tag, and it is
 * used only to hand a caught exception to the crash handler.
 */
package payments.tap

import androidx.fragment.app.FragmentActivity
import analytics6.AnalyticsRecorder
import app.coroutines.DispatcherProvider
import app.logger2.LoggerOwner
import app.ui.res.CrashExceptionHandler
import commons.tracing.session.PorterSessionManager as ComponentSessionManager
import company.tap.gosellapi.GoSellSDK
import core.ProductComponentContext
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import payment5.TapSdkInitializer
import serializers5.TapSDKInitRequest
import `in`.porter.kmputils.payments.utils.Vendor

internal class TapSdkInitializerImpl(
    private val activity: FragmentActivity,
    private val analytics: AnalyticsRecorder,
    coroutineContext: CoroutineContext,
) : TapSdkInitializer, CoroutineScope by CoroutineScope(
    DispatcherProvider.defaultDispatcher +
        coroutineContext +
        ProductComponentContext("InitTapSDKImpl"),
) {

    override fun invoke(request: TapSDKInitRequest, useDefaultLocale: Boolean): Boolean {
        return try {
            ComponentSessionManager.startComponentSession("InitTapSDKImpl")
            logger.debug { "InitTapSDKImpl" }
            // If this throws, neither the locale call nor the success event runs.
            GoSellSDK.init(activity, request.secretKey, activity.packageName)
            // The locale is forced to "en" only when the caller declines the default locale.
            if (!useDefaultLocale) {
                GoSellSDK.setLocale("en")
            }
            logger.debug { "InitTapSDKImpl SUCCESS" }
            analytics.recordSdkInitSuccess(Vendor.Tap)
            true
        } catch (exception: Exception) {
            launch { CrashExceptionHandler(Exception("Tap SDK Initializer: Exception occurred", exception)) }
            // A null exception message is recorded as the text "null".
            analytics.recordSdkInitFailure(Vendor.Tap, exception.message.toString())
            logger.debug { exception.toString() }
            false
        }
    }

    companion object : LoggerOwner
}
