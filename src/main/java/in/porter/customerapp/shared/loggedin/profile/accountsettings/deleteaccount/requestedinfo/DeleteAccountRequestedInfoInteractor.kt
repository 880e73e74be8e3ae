/*
 * Ties a delete-account requested-info screen to its back navigation. The constructor passes the
 * params, state store, view-model mapper, language values and presenter to the base interactor.
 * Once the interactor becomes active, it starts a coroutine that collects back taps from the
 * presenter and forwards each one to the listener.
 */
package `in`.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.requestedinfo

import app.language4.LocaleSettings
import landania.ViewModelDispatchers
import app.flux.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import app.backnav.BackTapListener
import app.backnav.DeleteAccountRequestedInfoParams
import app.compose.ComposeStabilityMarker
import app.compose.ValreZaStateStore
import Ys.DeleteAccountPresenter
import Ys.DeleteAccountRequestedInfoMapper
import Ys.DeleteAccountRequestedInfoVM

/**
 * The language values are read once, here at construction through values, and handed to the
 * base class.
 */
public class DeleteAccountRequestedInfoInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    params: DeleteAccountRequestedInfoParams,
    reducer: ValreZaStateStore,
    vmMapper: DeleteAccountRequestedInfoMapper,
    appLanguageRepo: LocaleSettings,
    val presenter: DeleteAccountPresenter,
    val listener: BackTapListener,
) : BaseStateVMInteractor<DeleteAccountRequestedInfoParams, ComposeStabilityMarker, DeleteAccountRequestedInfoVM>(
    dispatchers, coroutineExceptionHandler, reducer, vmMapper, appLanguageRepo.values, presenter, params
) {
    override fun didBecomeActive() {
        super.didBecomeActive()
        // Collecting suspends for as long as the flow keeps emitting, so it runs in its own
        // coroutine and didBecomeActive can return.
        launch { BackTapHandler().invoke() }
    }

    // Forwards back taps from the presenter to the listener.
    inner class BackTapHandler {
        /**
         * Being an inner class gives it the enclosing interactor's presenter and listener; each
         * tap emitted by didTapBack leads to one onBackTap call.
         */
        suspend operator fun invoke() = presenter.didTapBack().collectSafeForeground {
            listener.onBackTap()
        }
    }
}
