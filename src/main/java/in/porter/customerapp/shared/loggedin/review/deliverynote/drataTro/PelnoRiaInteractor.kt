/*
 * Connects a dialog's add and cancel taps to a listener, and enables its action buttons after a
 * delay. When the interactor becomes active it starts three independent coroutines. One waits and
 * then tells the reducer to enable the buttons. The other two collect the presenter's tap streams
 * and pass each tap on to the listener.
 */
package `in`.porter.customerapp.shared.loggedin.review.deliverynote.drataTro

import app.pelnoria.PelnoRiaParams
import app.pelnoria.NoteActionListener
import app.dialog4.AddCancelContract
import app.dialog4.PelnoRiaMapper
import app.dialog4.PelnoRiaVM
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import rental.empty.viewmodel.RentalEmptyState
import rental.empty.viewmodel.RentalEmptyViewModel
import landania.ViewModelDispatchers

class PelnoRiaInteractor constructor(
    dispatchers: ViewModelDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    appLanguageRepo: LocaleSettings,
    params: PelnoRiaParams,
    vmMapper: PelnoRiaMapper,
    private val reducer: RentalEmptyViewModel,
    private val presenter: AddCancelContract,
    private val listener: NoteActionListener
) : BaseStateVMInteractor<PelnoRiaParams, RentalEmptyState, PelnoRiaVM>(
    dispatchers = dispatchers,
    coroutineExceptionHandler = interactorCoroutineExceptionHandler,
    vmMapper = vmMapper,
    reducer = reducer,
    localeStream = appLanguageRepo.values,
    params = params,
    presenter = presenter,
) {

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each handler runs in its own coroutine, so the four-second wait does not hold up tap
        // collection.
        launch { ActionButtonsStateHandler().invoke() }
        launch { AddClickHandler().invoke() }
        launch { CancelClickHandler().invoke() }
    }


    private inner class ActionButtonsStateHandler {
        suspend operator fun invoke() {
            // Suspends for 4000 ms rather than blocking, so the buttons start enabled only after
            // four seconds.
            delay(4000)
            reducer.updateActionButtonsEnabled(
                enabled = true
            )
        }
    }

    private inner class AddClickHandler {
        suspend operator fun invoke() {
            // distinctUntilChanged drops consecutive equal emissions, so a repeated identical
            // value calls onAdd once.
            presenter.didTapAdd()
                .distinctUntilChanged()
                .collectSafeBackground {
                    listener.onAdd()
                }
        }
    }

    private inner class CancelClickHandler {
        suspend operator fun invoke() {
            // This stream is unfiltered, so every emission calls onCancel.
            presenter.didTapCancel()
                .collectSafeBackground {
                    listener.onCancel()
                }
        }
    }

}
