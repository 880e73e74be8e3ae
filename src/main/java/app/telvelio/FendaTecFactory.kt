/*
 * Assembles the previous-orders interactor from caller-supplied services plus collaborators built
 * on the spot. It builds a support handler from the current app config and creates a state
 * dispatcher. It then builds a store on that dispatcher, a mapper that formats orders with
 * localized strings, and an analytics logger. All of these go into `FendaTecInteractor` along with
 * the caller's locale stream, view, listener, params and API service. Each `build` call creates
 * fresh collaborators, and the factory keeps no state between calls.
 */
package app.telvelio

import analytics7.EventRecorder
import app.config.repo.AppConfigRepository
import app.datetime.DateTimeFormatter
import app.flux.InteractorCoroutineExceptionHandler
import app.helpsupport.FendaTecStore
import app.language4.LocaleSettings
import app.network2.HostUrlResolver
import app.network3.HttpUrlBuilder
import app.onboarding.Screen as Screen2
import app.orders.OrdersListView
import app.orders.FendaTecMapper
import app.screens.SupportHandler
import services.OrderUnificationApiService
import appstrings.repo.AppStringRepo
import `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.view.ValreRexViewStrings
import `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.fendatec.FendaTecInteractor
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import landania.StateDispatcherFactory

class FendaTecFactory {

    fun build(
        exceptionHandler: InteractorCoroutineExceptionHandler,
        localeFlow: Flow<Locale>,
        params: FendaTecParams,
        listener: BackTapListener,
        presenter: OrdersListView,
        orderUnificationApiService: OrderUnificationApiService,
        languageRepository: LocaleSettings,
        eventRecorder: EventRecorder,
        appConfigRepository: AppConfigRepository,
        appStringsRepo: AppStringRepo,
    ): FendaTecInteractor {
        // `lastValue` is read once, when `build` runs, and the handler is built from that config
        // value.
        val supportHandler = SupportHandler(
            appConfig = appConfigRepository.lastValue,
            urlBuilder = HostUrlResolver(HttpUrlBuilder()),
        )
        val dispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
        // The orders presenter reuses the strings for ValreRexScreen.
        val viewStrings = appStringsRepo
            .getScreenViewStrings<ValreRexViewStrings>(Screen2.ValreRexScreen)
        // The store gets the `stateDispatcher` of the same dispatcher that the interactor receives
        // as `dispatchers`. The reducer and the interactor therefore work through one state
        // dispatcher.
        val store = FendaTecStore(stateDispatcher = dispatcher.stateDispatcher)
        // Order times are formatted with a `DateTimeFormatter` built on the `languageRepository`
        // settings. Labels come from the ValreRex strings loaded above.
        val ordersPresenter = FendaTecMapper(
            tripsOrderTimeFormatter = DateTimeFormatter(languageRepository),
            valreRexStrings = viewStrings,
        )
        // This wraps the caller's `eventRecorder`, and the interactor receives it as `analytics`.
        val logger = FendaTecLogger(eventRecorder = eventRecorder)
        return FendaTecInteractor(
            dispatchers = dispatcher,
            interactorCoroutineExceptionHandler = exceptionHandler,
            localeStream = localeFlow,
            reducer = store,
            vmMapper = ordersPresenter,
            presenter = presenter,
            listener = listener,
            params = params,
            apiService = orderUnificationApiService,
            supportRequested = supportHandler,
            analytics = logger,
        )
    }
}
