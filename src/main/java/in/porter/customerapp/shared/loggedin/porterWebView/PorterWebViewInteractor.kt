/*
 * Runs a web view screen: when it becomes active, it loads the configured URL with common
 * attributes appended as query parameters. It then runs separate collectors over the presenter's
 * event flows. Those events go to the listener (dismiss and URL changes), to analytics, to the
 * reducer's back-press flag, to native URL handling, and back to the presenter (common attributes
 * and hiding the rewards splash). handleBackPress reads the back-press flag that
 * UpdateBackPressHandler writes, so it reflects only what the page last reported.
 */
package `in`.porter.customerapp.shared.loggedin.porterWebView

import androidx.compose.runtime.internal.StabilityInferred
import app.common4.CommonAttributes as GetCommonAttributes
import app.coroutines.mainDispatcher
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.webview.security.PorterWebViewParams
import app.webview.security.WebViewListener
import app.webview4.WebViewEventTracker
import app.webview5.PorterWebViewState
import app.webview5.WebViewStateViewModel
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import servicetype.HandleUrlNatively
import landania.ViewModelDispatchers
import webview2.WebViewMapper as PorterWebViewMapper
import webview2.PorterWebViewVM
import webview2.WebPageEvents

@StabilityInferred(parameters = 0)
class PorterWebViewInteractor constructor(
    dispatchers: ViewModelDispatchers,
    exceptionHandler: InteractorCoroutineExceptionHandler,
    private val reducer: WebViewStateViewModel,
    vmMapper: PorterWebViewMapper,
    appLanguageRepo: LocaleSettings,
    private val presenter: WebPageEvents,
    private val params: PorterWebViewParams,
    private val listener: WebViewListener,
    private val handleUrlNatively: HandleUrlNatively,
    private val analytics: WebViewEventTracker,
    private val getCommonAttributes: GetCommonAttributes,
) : BaseStateVMInteractor<PorterWebViewParams, PorterWebViewState, PorterWebViewVM>(
    dispatchers,
    exceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params,
) {

    override fun didBecomeActive() {
        super.didBecomeActive()

        // Only the initial load is pinned to mainDispatcher. Each collector below gets its own
        // coroutine, so a flow that never completes cannot block the others.
        launch(mainDispatcher) {
            LoadUrl().invoke()
        }

        launch {
            UrlChangedHandler().invoke()
        }

        launch {
            WebEventsHandler().invoke()
        }

        launch {
            UpdateBackPressHandler().invoke()
        }

        launch {
            RewardsSplashAnimationHandler().invoke()
        }

        launch {
            CloseTapHandler().invoke()
        }

        launch {
            DismissCallBackHandler().invoke()
        }

        launch {
            OpenUrlHandler().invoke()
        }

        launch {
            CommonAttributesHandler().invoke()
        }
    }

    // Appends the common attributes to the url as query parameters
    private fun handleUrlQueryParams(url: String): String {
        // Each attribute becomes key=value and the pairs are joined with "&", so {a=1, b=2}
        // becomes "a=1&b=2".
        val extraParams = getCommonAttributes.invoke(
            params.pfeCustomer,
            params.customerUUID,
        ).entries.joinToString(separator = "&") { "${it.key}=${it.value}" }
        return "$url${if (url.contains("?")) "&" else "?"}$extraParams"
    }

    inner class CloseTapHandler {
        suspend fun invoke() {
            presenter.didTapClose()
                .collectSafeBackground {
                    // Tracking runs in its own coroutine, so onDismiss is called without waiting
                    // for analytics.
                    launch { analytics.trackBackClicked() }
                    listener.onDismiss()
                }
        }
    }

    inner class LoadUrl {
        fun invoke() {
            // Analytics records params.url as given, before the common attributes are appended.
            launch { analytics.trackURL(params.url) }
            presenter.load(handleUrlQueryParams(params.url), params.headers)
        }
    }

    inner class OpenUrlHandler {
        suspend fun invoke() {
            // Uses plain collect, so native handling runs in the launching coroutine's context
            // rather than through collectSafeBackground.
            presenter.onOpenUrlNativeCallback().collect { url -> handleUrlNatively.invoke(url) }
        }
    }

    inner class DismissCallBackHandler {
        suspend fun invoke() {
            presenter.onDismissCallback().collectSafeBackground {
                listener.onDismiss()
            }
        }
    }

    inner class UrlChangedHandler {
        suspend fun invoke() {
            presenter.onUrlChanged().collect {
                listener.onUrlChanged(it)
            }
        }
    }

    inner class RewardsSplashAnimationHandler {
        /**
         * Post load URL, we have two steps:
         * 1. After page load is complete and visible
         * 2. After the default rewards animation is completed
         * Once both of them resume execution, we hide the rewards splash
         */
        suspend fun invoke() {
            // combine emits only after both flows have emitted at least once, and firstOrNull
            // takes that first emission and stops collecting. The lambda yields Unit, so the
            // result is Unit, or null if a flow completes before both have emitted.
            val deferred = combine(flow = presenter.webPageCommitVisibleFlow(), flow2 = presenter.onAnimationFinished()) { _, _ -> }.firstOrNull()
            deferred?.also {
                // The splash is hidden on Main only in the non-null case, so it stays up if either
                // step never happens.
                withContext(Dispatchers.Main){
                    presenter.hideRewardsSplash()
                }
            }
        }
    }

    inner class UpdateBackPressHandler {
        suspend fun invoke() {
            presenter.updateCanHandleBackPress().collectSafeBackground {
                reducer.updateCanHandleBackPress(it)
            }
        }
    }

    inner class WebEventsHandler {
        suspend fun invoke() {
            presenter.onSendWebEvents()
                .collectSafeBackground { event ->
                    analytics.trackWebEvent(event)
                }
        }
    }

    inner class CommonAttributesHandler {
        suspend fun invoke() {
            presenter.onRequestCommonAttributes()
                .collectSafeBackground {
                    // Only pfeCustomer is passed here, whereas the URL built in
                    // handleUrlQueryParams also gets customerUUID.
                    val commonAttributes = getCommonAttributes.invoke(
                        params.pfeCustomer,
                    )
                    withContext(Dispatchers.Main) {
                        presenter.passCommonAttributes(commonAttributes)
                    }
                }
        }
    }

    fun handleBackPress(): Boolean {
        // Reads a snapshot of state last set by UpdateBackPressHandler. It is false until the page
        // reports otherwise, assuming that is the state's default.
        val currentHandleBack = currState.canHandleBackPress
        if (currentHandleBack) {
            presenter.handleBackPress()
        }
        // The back press is tracked with its outcome whether or not the page handled it. A true
        // return tells the caller the web page took the back press.
        launch { analytics.trackBackPressed(currentHandleBack) }
        return currentHandleBack
    }
}
