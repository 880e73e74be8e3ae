/*
 * Sends the pickup sheet's close taps and collapse events to one dismiss listener once the
 * interactor becomes active. Each event stream is collected in its own coroutine, started from
 * didBecomeActive. Every emission from either stream calls onDismissOrCollapse with no arguments,
 * so the listener cannot tell which event fired.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.lordano

import callback.DismissListener
import callback.LordaNoParams
import app.flux.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import app.language4.LocaleSettings
import app.compose2.PtlOrderStateStore
import app.compose2.StabilityMarker
import app.pickup.events.LordaNoVM
import app.pickup.events.LordaNoVMMapper
import app.pickup.events.PickupSheetEvents
import landania.ViewModelDispatchers

class LordaNoInteractor(
    dispatchers: ViewModelDispatchers,
    exceptionHandler: InteractorCoroutineExceptionHandler,
    appLanguageRepo: LocaleSettings,
    reducer: PtlOrderStateStore,
    vmMapper: LordaNoVMMapper,
    private val presenter: PickupSheetEvents,
    params: LordaNoParams,
    private val listener: DismissListener
) : BaseStateVMInteractor<LordaNoParams, StabilityMarker, LordaNoVM>(
    dispatchers,
    exceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params
) {
    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each handler suspends for as long as it collects, so each gets its own launch; running
        // one inline would keep the next from ever starting.
        launch { BackPressHandler()() }
        launch { CollapseHandler()() }
    }

    inner class BackPressHandler {
        suspend operator fun invoke() {
            presenter.didTapClose().collectSafeForeground {
                listener.onDismissOrCollapse()
            }
        }
    }

    /**
     * Matches BackPressHandler, but it listens for collapse events instead of close taps.
     */
    inner class CollapseHandler {
        suspend operator fun invoke() {
            presenter.didCollapse().collectSafeForeground {
                listener.onDismissOrCollapse()
            }
        }
    }
}
