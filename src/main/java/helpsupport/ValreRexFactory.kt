/*
 * Assembles a ValreRexInteractor from its collaborators: a view model used as the reducer, a FAQ
 * state mapper built from screen strings and a date formatter, an analytics recorder and a support
 * handler. build creates fresh instances on every call, so each interactor gets its own dispatcher
 * and view model. Screen strings and appConfigRepo.lastValue are read once, when build runs. Every
 * object created here is reachable only through the returned interactor.
 */
package helpsupport

import analytics7.EventRecorder
import app.config.repo.AppConfigRepository
import app.datetime.DateTimeFormatter
import app.flux.InteractorCoroutineExceptionHandler
import app.helpsupport2.FaqStateMapper
import app.helpsupport2.SupportTapHandler
import app.language4.LocaleSettings
import app.network2.HostUrlResolver
import app.network3.HttpUrlBuilder
import app.onboarding.Screen as Screen2
import app.screens.SupportHandler
import services.OrderUnificationApiService
import appstrings.repo.AppStringRepo
import helpsupport.faq.ValreRexViewModel
import `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.ValreRexInteractor
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import landania.StateDispatcherFactory

class ValreRexFactory {
  fun build(
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    params: ValreRexParams,
    listener: FaqBackListener,
    presenter: SupportTapHandler,
    eventRecorder: EventRecorder,
    appLanguageRepo: LocaleSettings,
    apiService: OrderUnificationApiService,
    appConfigRepo: AppConfigRepository,
    appStringsRepo: AppStringRepo
  ): ValreRexInteractor {
    // One dispatcher serves both sides. The view model writes to its stateDispatcher, and the
    // interactor receives the same instance as its dispatchers, so they share one state
    // channel.
    val stateVMInteractorDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
    // Built from the language settings, then passed to FaqStateMapper as tripsOrderTimeFormatter.
    val dateTimeFormatter = DateTimeFormatter(appLanguageRepo)
    // params, listener, presenter, apiService and localeStream are passed through unchanged. Only
    // the reducer, mapper, analytics and supportRequested are built here.
    return ValreRexInteractor(
      dispatchers = stateVMInteractorDispatcher,
      interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
      localeStream = localeStream,
      reducer = ValreRexViewModel(stateDispatcher = stateVMInteractorDispatcher.stateDispatcher),
      vmMapper = FaqStateMapper(strings = appStringsRepo.getScreenViewStrings(Screen2.ValreRexScreen), tripsOrderTimeFormatter = dateTimeFormatter),
      presenter = presenter,
      listener = listener,
      params = params,
      analytics = ValreRexEventRecorder(eventRecorder),
      apiService = apiService,
      supportRequested = SupportHandler(appConfig = appConfigRepo.lastValue, urlBuilder = HostUrlResolver(HttpUrlBuilder())),
    )
  }
}
