/*
 * Declares the Dagger providers for the payments component. Most of them take shared objects such
 * as the HTTP client and JSON settings from AppConfig2, or build helpers bound to the activity.
 * All providers are static companion functions, so Dagger calls them without an instance of the
 * abstract module. The internal ones set their JVM names explicitly to the module-suffixed form.
 */
package payments

import android.view.View
import android.view.ViewGroup
import analytics6.AnalyticsRecorder
import androidx.fragment.app.FragmentActivity
import app.alertdialog.AlertDialogImpl
import app.alertdialog.DialogPresenter
import app.checkout.CheckoutPaymentNavController
import app.config2.AppConfig2
import app.flux.InteractorCoroutineExceptionHandler
import kotlinx.serialization.json.Json
import app.markers.LaunchPaymentSDKImpl
import app.markers.SuspendAction
import app.mirirex.webview.MirirexWebViewScreen
import app.prefs.StringKeyValueStore
import app.prefs.UserPrefsImpl
import app.suspend.SuspendFunctionAdapter
import checkout.CheckoutLauncher
import dagger.Module
import dagger.Provides
import io.ktor.client.HttpClient
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import launchers.JUSpayLauncher
import launchers.PaparaLauncher
import launchers.SSLCommerzLauncher
import payment5.TapLauncher
import app.localization2.LocaleStringProvider

@Module
abstract class PaymentModule {
  companion object {
    @Provides
    @JvmStatic
    @JvmName("httpClient\$payments_release")
    internal fun httpClient(appDependencies: AppConfig2): HttpClient {
      // Reuses the gateway client held by AppConfig2, so payments requests share its
      // configuration.
      return appDependencies.gatewayHttpClient
    }

    @Provides
    @JvmStatic
    @JvmName("json\$payments_release")
    internal fun json(appDependencies: AppConfig2): Json {
      return appDependencies.json
    }

    @Provides
    @JvmStatic
    @JvmName("launchPaymentSDK\$payments_release")
    internal fun launchPaymentSDK(
      launchDortaRix: JUSpayLauncher,
      launchTap: TapLauncher,
      launchSSLCommerz: SSLCommerzLauncher,
      launchMirirex: PaparaLauncher,
      launchCheckout: CheckoutLauncher,
    ): SuspendAction =
      LaunchPaymentSDKImpl(launchDortaRix, launchTap, launchSSLCommerz, launchMirirex, launchCheckout)

    @Provides
    @JvmStatic
    @JvmName("userPrefs\$payments_release")
    internal fun userPrefs(activity: FragmentActivity): StringKeyValueStore {
      // Built on the application context rather than the activity, and stored under the name
      // payment_preferences.
      return UserPrefsImpl(activity.application, "payment_preferences")
    }

    @Provides
    @JvmStatic
    fun provideCoroutineContext(coroutineScope: CoroutineScope): CoroutineContext {
      // Exposes the scope's context so injected code runs with the same job and dispatcher as the
      // scope.
      return coroutineScope.coroutineContext
    }

    @Provides
    @JvmStatic
    fun provideAlertDialog(activity: FragmentActivity, appDependencies: AppConfig2): DialogPresenter {
      // The activity is held weakly so the dialog presenter does not keep it alive. The string
      // provider is created inside the suspend block, so the current locale is read when the block
      // runs.
      return AlertDialogImpl(
        WeakReference(activity),
        SuspendFunctionAdapter(suspend { LocaleStringProvider(appDependencies.currLocale) }),
      )
    }

    @Provides
    @JvmStatic
    fun provideWebviewNavController(
      activity: FragmentActivity,
      appDependencies: AppConfig2,
      interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
      alertDialog: DialogPresenter,
      coroutineScope: CoroutineScope,
      analytics: AnalyticsRecorder,
    ): MirirexWebViewScreen {
      // Hosts the web view screen in the activity's root content container, found by
      // android.R.id.content.
      return MirirexWebViewScreen(
        activity,
        activity.findViewById<View>(android.R.id.content) as ViewGroup,
        appDependencies = appDependencies,
        interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
        alertDialog = alertDialog,
        analytics = analytics,
        coroutineScope = coroutineScope,
      )
    }

    @Provides
    @JvmStatic
    fun provideCheckoutNavController(
      activity: FragmentActivity,
      appDependencies: AppConfig2,
      interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
      coroutineScope: CoroutineScope,
      analytics: AnalyticsRecorder,
    ): CheckoutPaymentNavController {
      // Uses the same root container as the web view screen. These arguments are positional, so
      // their order must match the CheckoutPaymentNavController constructor.
      return CheckoutPaymentNavController(
        activity,
        activity.findViewById<View>(android.R.id.content) as ViewGroup,
        appDependencies,
        analytics,
        interactorCoroutineExceptionHandler,
        coroutineScope,
      )
    }
  }
}
