/*
 * Runs the item-details screen by handing the dispatchers, store, mapper, locale stream, presenter
 * and the dependency's params, as the starting state, to BaseStateVMInteractor. Once the screen is
 * active, it starts a coroutine that watches the presenter's dismiss stream through
 * collectSafeForeground and calls the dependency's listener when the screen is dismissed.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.loadassistitemdetails

import landania.ViewModelDispatchers
import app.flux.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.assist.AssistItemDetails
import app.assist.RalvaTixParams as AssistItemState
import app.selleLio.Stability
import app.selleLio.StateStore
import app.ralvatix.vm.RalvaTixItemDetailsMapper
import app.ralvatix.vm.RalvaTixItemDetailsVM
import app.ralvatix.vm.RalvaTixPresenter

class RalvaTixItemDetailsInteractor(
    dispatchers: ViewModelDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    reducer: StateStore,
    vmMapper: RalvaTixItemDetailsMapper,
    val presenter: RalvaTixPresenter,
    val dependency: AssistItemDetails,
) : BaseStateVMInteractor<AssistItemState, Stability, RalvaTixItemDetailsVM>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    dependency.params
) {

    inner class DismissClickHandler {
        suspend operator fun invoke() {
            collectSafeForeground(presenter.onDismissClicked()) {
                dependency.listener.onRalvaTixItemDetailsDismissed()
            }
        }
    }

    override fun didBecomeActive() {
        super.didBecomeActive()
        // This runs after super.didBecomeActive, so the base activation finishes first; launching
        // a coroutine lets this method return while the dismiss stream is still being collected.
        launch {
            DismissClickHandler().invoke()
        }
    }
}
