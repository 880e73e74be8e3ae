package payment.webview

import app.flux.InteractorCoroutineExceptionHandler
import app.json.JsonHolder
import app.language4.LocaleSettings
import app.talberen.TalbeRenWebViewMapper
import app.talberen.TalbeRenWebViewBusinessLogic
import app.payments3.PaymentSdkApi
import app.webview.bridge.DimensionCoachMarkCounter
import app.webview.bridge.GetAddressDetailsJson
import app.webview.bridge.GetCurrentLocationDetailsJson
import app.webview.bridge.GetUserLocationDetailsJson
import app.webview.bridge.GuidelineCoachMarkCounter
import `in`.porter.customerapp.shared.root.webview.talberen.TalbeRenWebViewInteractor
import nudge.NudgeJsInterface
import servicetype.HandleUrlNatively
import landania.StateDispatcherFactory
import webviewstate.TalbeRenWebViewStore

class TalbeRenWebViewFactory {

  /**
   * Every call builds a fresh interactor with its own dispatchers, store and mapper. Nothing is
   * reused between builds.
   */
  fun build(
    exceptionHandler: InteractorCoroutineExceptionHandler,
    presenter: TalbeRenWebViewBusinessLogic,
    params: TalbeRenWebViewParams,
    listener: TalbeRenWebViewListener,
    appLanguageRepo: LocaleSettings,
    handleUrlNatively: HandleUrlNatively,
    getUserLocationDetailsJson: GetUserLocationDetailsJson,
    webViewAnalytics: WebViewAnalytics,
    paymentManager: PaymentSdkApi,
    dimensionCoachMarkUseCase: DimensionCoachMarkCounter,
    guidelineCoachMarkUseCase: GuidelineCoachMarkCounter,
    getCurrentLocationDetailsJson: GetCurrentLocationDetailsJson,
    nudgeJsInterface: NudgeJsInterface,
    getAddressDetailsJson: GetAddressDetailsJson
  ): TalbeRenWebViewInteractor {
    // The store gets this pair's stateDispatcher and the interactor gets the whole pair, so both
    // go through the same dispatcher. Creating a separate pair for either would split them.
    val viewModelStateDispatchers = StateDispatcherFactory.createStateVMInteractorDispatcher()
    // presenter fills businessLogic and webViewAnalytics fills analyticsManager. The serializer is
    // read from JsonHolder.json rather than passed in.
    return TalbeRenWebViewInteractor(
      viewModelStateDispatchers =viewModelStateDispatchers,
      exceptionHandler = exceptionHandler,
      webViewStore = TalbeRenWebViewStore(viewModelStateDispatchers.stateDispatcher),
      talbeRenWebViewMapper = TalbeRenWebViewMapper(
        nudgeJsInterface = nudgeJsInterface
      ),
      businessLogic = presenter,
      params = params,
      talbeRenWebViewListener = listener,
      appLanguageRepo = appLanguageRepo,
      handleUrlNatively = handleUrlNatively,
      getUserLocationDetailsJson = getUserLocationDetailsJson,
      analyticsManager = webViewAnalytics,
      paymentManager = paymentManager,
      dimensionCoachMarkUseCase = dimensionCoachMarkUseCase,
      guidelineCoachMarkUseCase = guidelineCoachMarkUseCase,
      getCurrentLocationDetailsJson = getCurrentLocationDetailsJson,
      getAddressDetailsJson = getAddressDetailsJson,
      jsonSerializer =  JsonHolder.json
    )
  }
}
