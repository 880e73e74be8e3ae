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
import api.ApiService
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
    apiService: ApiService,
    appConfigRepo: AppConfigRepository,
    appStringsRepo: AppStringRepo
  ): ValreRexInteractor {
    // One dispatcher serves both sides. The view model writes to its stateDispatcher, and the
    // interactor receives the same instance as dispatcherProvider, so they share one state
    // channel.
    val stateVMInteractorDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
    // Dates are formatted according to the app language settings.
    val dateTimeFormatter = DateTimeFormatter(appLanguageRepo)
    return ValreRexInteractor(
      dispatcherProvider = stateVMInteractorDispatcher,
      coroutineExceptionHandler = interactorCoroutineExceptionHandler,
      localeStream = localeStream,
      viewModel = ValreRexViewModel(stateSink = stateVMInteractorDispatcher.stateDispatcher),
      stateMapper = FaqStateMapper(strings = appStringsRepo.getScreenViewStrings(screen = Screen2.ValreRexScreen), dateTimeFormatter = dateTimeFormatter),
      supportTapHandler = presenter,
      stateFlow = listener,
      params = params,
      eventTracker = ValreRexEventRecorder(eventRecorder),
      apiService = apiService,
      supportHandler = SupportHandler(appConfig = appConfigRepo.lastValue, resolver = HostUrlResolver(HttpUrlBuilder())),
    )
  }
}
