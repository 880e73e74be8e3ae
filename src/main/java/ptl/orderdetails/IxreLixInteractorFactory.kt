package ptl.orderdetails

import app.appupdate.ThrottleMechanismProvider
import app.config.repo.AppConfigRepository
import app.customerprofile.TaxDocumentRefresher
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.network2.HostUrlResolver
import app.network3.HttpUrlBuilder
import app.orderdetails.analytics.OrderDetailsAnalytics
import app.orderdetails.events.OrderDetailsEvents
import app.orderdetails.vm.IxreLixMapper
import app.orders.screen.FileDownloader
import app.screens.SupportHandler
import share.ShareProvider
import app.ui.controls.UiController
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.ptl.IxreLixInteractor
import app.orderdetails.service.OrderDetailsService
import ixrelix.IxreLixStore
import landania.StateDispatcherFactory
import telephony.CallPhone

class IxreLixInteractorFactory {

  /**
   * Each call builds a fresh dispatcher, store, mapper and support handler, so no state is shared
   * between interactors built here.
   */
  fun build(
    exceptionHandler: InteractorCoroutineExceptionHandler,
    presenter: OrderDetailsEvents,
    params: IxreLixParams,
    listener: OrderDetailsListener,
    appLanguageRepo: LocaleSettings,
    uiUtility: UiController,
    ixreLixService: OrderDetailsService,
    callPhone: CallPhone,
    appConfigRepo: AppConfigRepository,
    customerProfileRepo: TaxDocumentRefresher,
    consignmentNoteDownloader: FileDownloader,
    getExponentialThrottleConfig: ThrottleMechanismProvider,
    ixreLixAnalytics : OrderDetailsAnalytics,
    shareProvider: ShareProvider
  ): IxreLixInteractor {
    // The interactor and its store share a single dispatcher
    val stateVMInteractorDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
    return IxreLixInteractor(
      dispatchers = stateVMInteractorDispatcher,
      exceptionHandler = exceptionHandler,
      appLanguageRepo = appLanguageRepo,
      reducer = IxreLixStore(
        stateDispatcher = stateVMInteractorDispatcher.stateDispatcher
      ),
      vmMapper = IxreLixMapper(),
      presenter = presenter,
      params = params,
      listener = listener,
      uiUtility = uiUtility,
      service = ixreLixService,
      callPhone = callPhone,
      supportRequested = SupportHandler(
        appConfig = appConfigRepo.lastValue,
        urlBuilder = HostUrlResolver(
          urlBuilder = HttpUrlBuilder()
        )
      ),
      customerProfileRepo = customerProfileRepo,
      consignmentNoteDownloader = consignmentNoteDownloader,
      getExponentialThrottleConfig = getExponentialThrottleConfig,
      ixreLixAnalytics = ixreLixAnalytics,
      shareProvider = shareProvider
    )
  }
}
