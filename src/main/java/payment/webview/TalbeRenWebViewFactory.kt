/*
 * Builds a TalbeRenWebViewInteractor from its collaborators. It creates one dispatcher set, builds
 * a store on that set's state dispatcher and a mapper around the nudge web config, and passes the
 * other arguments through under the interactor's own parameter names. Each call constructs a new
 * interactor, store and mapper.
 */
package payment.webview

import app.flux.InteractorCoroutineExceptionHandler
import app.json.JsonHolder
import app.language4.LocaleSettings
import app.talberen.TalbeRenWebViewMapper
import app.talberen.Presenter
import app.payments3.PaymentSdkApi
import app.webview.bridge.DimensionCoachMarkCounter
import app.webview.bridge.GetAddressDetailsJson
import app.webview.bridge.GetCurrentLocationDetailsJson
import app.webview.bridge.GetUserLocationDetailsJson
import app.webview.bridge.GuidelineCoachMarkCounter
import `in`.porter.customerapp.shared.root.webview.talberen.TalbeRenWebViewInteractor
import nudge6.NudgeWebConfig
import servicetype.HandleUrlNatively
import landania.StateDispatcherFactory
import webviewstate.TalbeRenWebViewStore

class TalbeRenWebViewFactory {

  /**
   * Arguments are matched by type, not by name. getCurrentLocationDetailsJson is a
   * GetUserLocationDetailsJson and goes to getUserLocationDetailsJson, while
   * getSelectedCurrentLocation goes to getCurrentLocationDetailsJson. In the same way,
   * languageRepo and the two coach-mark repos end up under appLanguageRepo and the use-case names.
   */
  fun build(
    interactorExceptionHandler: InteractorCoroutineExceptionHandler,
    view: Presenter,
    params: TalbeRenWebViewParams,
    listener: PaymentWebViewNavigator,
    languageRepo: LocaleSettings,
    handleUrlNatively: HandleUrlNatively,
    getCurrentLocationDetailsJson: GetUserLocationDetailsJson,
    webViewAnalytics: WebViewAnalytics,
    paymentManager: PaymentSdkApi,
    dimensionCoachMarkRepo: DimensionCoachMarkCounter,
    guidelineCoachMarkRepo: GuidelineCoachMarkCounter,
    getSelectedCurrentLocation: GetCurrentLocationDetailsJson,
    nudgeWebConfig: NudgeWebConfig,
    getAddressDetailsJson: GetAddressDetailsJson
  ): TalbeRenWebViewInteractor {
    // The same dispatcher set goes to the interactor and, through its stateDispatcher, to the
    // store, so both work against one dispatcher set.
    val viewModelStateDispatchers = StateDispatcherFactory.createStateVMInteractorDispatcher()
    // The view is the presenter. The serializer is read from JsonHolder.json rather than passed
    // in.
    return TalbeRenWebViewInteractor(
      dispatchers = viewModelStateDispatchers,
      exceptionHandler = interactorExceptionHandler,
      reducer = TalbeRenWebViewStore(viewModelStateDispatchers.stateDispatcher),
      vmMapper = TalbeRenWebViewMapper(
        nudgeJsInterface = nudgeWebConfig
      ),
      presenter = view,
      params = params,
      listener = listener,
      appLanguageRepo = languageRepo,
      handleUrlNatively = handleUrlNatively,
      getUserLocationDetailsJson = getCurrentLocationDetailsJson,
      webViewAnalytics = webViewAnalytics,
      paymentManager = paymentManager,
      dimensionCoachMarkUseCase = dimensionCoachMarkRepo,
      guidelineCoachMarkUseCase = guidelineCoachMarkRepo,
      getCurrentLocationDetailsJson = getSelectedCurrentLocation,
      getAddressDetailsJson = getAddressDetailsJson,
      jsonDecoder = JsonHolder.json
    )
  }
}
