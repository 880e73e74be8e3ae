/*
 * Assembles a PorterWebViewInteractor. Most dependencies come from the caller and are handed on
 * unchanged. The factory creates the rest itself: a state and dispatcher pair, a
 * WebViewStateViewModel reducer and a view-model mapper. The reducer and the interactor share one
 * dispatcher pair.
 */
package app.webview.security

import app.common4.CommonAttributes
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.webview4.WebViewEventTracker
import app.webview5.WebViewStateViewModel
import `in`.porter.customerapp.shared.loggedin.porterWebView.PorterWebViewInteractor
import nudge6.NudgeWebConfig
import servicetype.HandleUrlNatively
import landania.StateDispatcherFactory
import webview2.WebViewMapper as PorterWebViewMapper
import webview2.WebPageEvents

internal class PorterWebViewInteractorFactory {
    fun build(
        exceptionHandler: InteractorCoroutineExceptionHandler,
        appLanguageRepo: LocaleSettings,
        presenter: WebPageEvents,
        params: PorterWebViewParams,
        listener: WebViewListener,
        nudgeJsInterface: NudgeWebConfig,
        handleUrlNatively: HandleUrlNatively,
        analytics: WebViewEventTracker,
        getCommonAttributes: CommonAttributes
    ): PorterWebViewInteractor {
        // A new pair is requested on each build call. The interactor receives the whole pair, and
        // the reducer receives that same pair's stateDispatcher, so both refer to one dispatcher.
        val stateDispatcherPair = StateDispatcherFactory
            .createStateVMInteractorDispatcher()
        return PorterWebViewInteractor(
            dispatchers = stateDispatcherPair,
            exceptionHandler = exceptionHandler,
            reducer = WebViewStateViewModel(
                stateDispatcher = stateDispatcherPair.stateDispatcher
            ),
            vmMapper = PorterWebViewMapper(
                nudgeJsInterface = nudgeJsInterface
            ),
            appLanguageRepo = appLanguageRepo,
            presenter = presenter,
            params = params,
            listener = listener,
            handleUrlNatively = handleUrlNatively,
            analytics = analytics,
            getCommonAttributes = getCommonAttributes
        )
    }
}
