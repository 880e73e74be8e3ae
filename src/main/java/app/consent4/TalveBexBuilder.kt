/*
 * Assembles a TalveBexInteractor from the caller's collaborators. It first creates a dispatcher
 * bundle and fetches this screen's strings from the string repo. It then builds a store on the
 * bundle's state dispatcher and a mapper over those strings. These go into the interactor along
 * with the dependency's listener and params. Each build call creates new instances, so interactors
 * built by separate calls share no state.
 */
package app.consent4

import app.consent.state.TalveBexStore
import app.consent5.ConsentBottomSheetAnalytics
import app.flux.InteractorCoroutineExceptionHandler
import app.onboarding.Screen
import app.ui.controls.UiController
import appstrings.repo.AppStringRepo
import `in`.porter.customerapp.shared.loggedout.userconsent.TalveBexInteractor
import `in`.porter.customerapp.shared.loggedout.userconsent.view.TalveBexViewStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import landania.StateDispatcherFactory
import userconsent.TalveBexMapper

class TalveBexBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: TalveBexDependency,
        presenter: ConsentScreenEvents,
        uiUtility: UiController,
        talveBexAnalytics: ConsentBottomSheetAnalytics,
        appStringsRepo: AppStringRepo,
    ): TalveBexInteractor {
        // This one bundle supplies the store's state dispatcher and is also given whole to the
        // interactor as its dispatchers.
        val vmInteractorDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
        // The cast assumes the repo returns TalveBexViewStrings for this screen; any other
        // type throws ClassCastException.
        val strings = appStringsRepo.getScreenViewStrings(Screen.TalveBexScreen) as TalveBexViewStrings
        // The store is handed to the interactor as its reducer.
        val store = TalveBexStore(vmInteractorDispatcher.stateDispatcher)
        val mapper = TalveBexMapper(talveBexStrings = strings)
        return TalveBexInteractor(
            dispatchers = vmInteractorDispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            reducer = store,
            vmMapper = mapper,
            presenter = presenter,
            listener = dependency.listener,
            params = dependency.params,
            uiUtility = uiUtility,
            analytics = talveBexAnalytics,
        )
    }
}
