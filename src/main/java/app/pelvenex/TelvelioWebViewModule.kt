/*
 * Builds the Telvelio web-view interactor around the caller's dependencies. It creates one state
 * dispatcher bundle, which both the interactor and its loading reducer use. It also creates new
 * mappers and an analytics logger.
 */
package app.pelvenex

import analytics.AnalyticsTracker
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import telvelio.TelvelioRequestDataMapper
import telvelio.TelvelioRequestSerializer
import app.webview.LoadingStateHolder
import app.webview2.WebViewController
import app.webview2.WebViewStateMapper
import `in`.porter.customerapp.shared.base.platform.BuildConfig
import `in`.porter.customerapp.shared.loggedin.senseforthwebview.TelvelioWebViewInteractor
import `in`.porter.customerapp.shared.model.CustomerAuth
import landania.StateDispatcherFactory

class TelvelioWebViewModule {
    /**
     * Each call builds a new set of collaborators, and auth may be null and is passed through
     * unchanged.
     */
    fun build(
        exceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: WebViewController,
        params: TelvelioWebViewParams,
        listener: BackDismissListener,
        analyticsManager: AnalyticsTracker,
        appLanguageRepo: LocaleSettings,
        auth: CustomerAuth?,
        buildConfig: BuildConfig
    ): TelvelioWebViewInteractor {
        // The same stateHolder is passed as dispatchers and, through its stateDispatcher, to the
        // reducer, so both share one dispatcher. Creating them separately would give the reducer
        // and the interactor different instances.
        val stateHolder = StateDispatcherFactory.createStateVMInteractorDispatcher()
        return TelvelioWebViewInteractor(
            dispatchers = stateHolder,
            exceptionHandler = exceptionHandler,
            reducer = LoadingStateHolder(stateDispatcher = stateHolder.stateDispatcher),
            vmMapper = WebViewStateMapper(),
            appLanguageRepo = appLanguageRepo,
            presenter = presenter,
            params = params,
            listener = listener,
            telvelioRequstDataJsonMapper = TelvelioRequestSerializer(
                telvelioRequstDataMapper = TelvelioRequestDataMapper()
            ),
            analytics = TelvelioAnalyticsLogger(analyticsManager = analyticsManager),
            customerAuth = auth,
            buildConfig = buildConfig
        )
    }
}
