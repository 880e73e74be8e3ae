package app.assist

import app.flux.InteractorCoroutineExceptionHandler
import app.onboarding.Screen
import app.ralvatix.vm.RalvaTixItemDetailsMapper
import app.ralvatix.vm.RalvaTixPresenter
import app.selleLio.StateStore
import appstrings.repo.AppStringRepo
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.loadassistitemdetails.RalvaTixItemDetailsInteractor
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import landania.StateDispatcherFactory

/**
 * Builds the shared load assist item details interactor, with its own state store and the
 * sheet's strings from the app strings.
 */
class AssistItemDetailsInteractorBuilder {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: AssistItemDetails,
        presenter: RalvaTixPresenter,
        appStringsRepo: AppStringRepo,
    ): RalvaTixItemDetailsInteractor {
        val dispatchers = StateDispatcherFactory.createStateVMInteractorDispatcher()
        return RalvaTixItemDetailsInteractor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            reducer = StateStore(dispatchers.stateDispatcher),
            vmMapper = RalvaTixItemDetailsMapper(appStringsRepo.getScreenViewStrings(Screen.RalvaTixItemDetailScreen)),
            presenter = presenter,
            dependency = dependency,
        )
    }
}
