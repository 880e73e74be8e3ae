/*
 * Hosts a web page for the customer app and connects its events to the rest of the app. When it
 * becomes active, it loads the URL from params with the customer's mobile, auth token and platform
 * as request values. It then starts separate coroutines that forward presenter events: dismiss and
 * back taps go to the listener, loading flags go to the reducer, and errors go to analytics. Once
 * loading finishes, customer details are serialized to JSON and passed into the page.
 */
package `in`.porter.customerapp.shared.loggedin.senseforthwebview

import `in`.porter.customerapp.shared.base.platform.BuildConfig
import `in`.porter.customerapp.shared.model.CustomerAuth
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import app.coroutines.mainDispatcher
import app.flux.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.launch
import app.language4.LocaleSettings
import app.pelvenex.BackDismissListener
import app.pelvenex.TelvelioAnalyticsLogger
import app.pelvenex.TelvelioWebViewParams
import telvelio.TelvelioRequestSerializer
import landania.ViewModelDispatchers
import app.webview.LoadingStateHolder
import app.webview.TelvelioWebViewState
import app.webview2.WebViewController
import app.webview2.WebViewState
import app.webview2.WebViewStateMapper

class TelvelioWebViewInteractor(
  dispatchers: ViewModelDispatchers,
  exceptionHandler: InteractorCoroutineExceptionHandler,
  private val reducer: LoadingStateHolder,
  vmMapper: WebViewStateMapper,
  appLanguageRepo: LocaleSettings,
  private val presenter: WebViewController,
  private val params: TelvelioWebViewParams,
  private val listener: BackDismissListener,
  private val telvelioRequstDataJsonMapper: TelvelioRequestSerializer,
  private val analytics: TelvelioAnalyticsLogger,
  private val customerAuth: CustomerAuth?,
  private val buildConfig: BuildConfig
) : BaseStateVMInteractor<TelvelioWebViewParams, TelvelioWebViewState, WebViewState>(
  dispatchers,
  exceptionHandler,
  reducer,
  vmMapper,
  appLanguageRepo.values,
  presenter,
  params
) {
  override fun didBecomeActive() {
    super.didBecomeActive()
    // Only the page load is pinned to mainDispatcher. Each handler runs in its own coroutine, so a
    // flow that collects indefinitely does not block the others.
    launch(mainDispatcher) { PageLoader()() }
    launch { DismissHandler()() }
    launch { BackTapHandler()() }
    launch { WebViewLoadFinishedHandler()() }
    launch { LoadingHandler()() }
    launch { WebViewErrorHandler()() }
  }

  /**
   * Returns the presenter's answer unchanged, so the presenter decides whether the back press is
   * consumed.
   */
  fun handleBackPress(): Boolean {
    return presenter.handleBackPress()
  }

  inner class PageLoader {
    operator fun invoke() {
      // When customerAuth is null, the mobile and auth-token entries are null, while platform is
      // always taken from the build config.
      presenter.load(
        params.url, mapOf(
          "mobile" to customerAuth?.mobile,
          "auth-token" to customerAuth?.authToken,
          "platform" to buildConfig.platform
        )
      )
    }
  }

  inner class DismissHandler {
    suspend operator fun invoke() {
      presenter.didDismiss()
        .collectSafeForeground {
          listener.onDismiss()
        }
    }
  }

  inner class BackTapHandler {
    suspend operator fun invoke() {
      presenter.didTapBack()
        .collectSafeForeground {
          listener.onBackTap()
        }
    }
  }

  inner class WebViewLoadFinishedHandler {
    suspend operator fun invoke() {
      // Suspends until the page reports that loading has finished, so the JSON below is sent once
      // per activation and never before the page exists.
      presenter.waitTillLoadFinished()
      // pass customer details to web view
      val json: String =
        telvelioRequstDataJsonMapper.mapToJson(
          params.customerName,
          params.customerMobile,
          params.telvelioData
        )

      presenter.passParamsToTelvelioWebView(json)
    }
  }

  inner class LoadingHandler {
    suspend operator fun invoke() {
      // Each loading flag the presenter emits is written into the reducer's state.
      presenter.isPageLoading()
        .collectSafeForeground { isLoading ->
          reducer.updateLoadingState(isLoading)
        }
    }
  }

  inner class WebViewErrorHandler {
    suspend operator fun invoke() {
      presenter.onWebViewError()
        .collectSafeBackground {
          analytics.logWebViewError(it)
        }
    }
  }
}
