/*
 * Routes back-navigation requests from a scheduled maintenance screen to a listener. The
 * interactor hands its dependencies to BaseStateVMInteractor, and once active starts a coroutine
 * that collects the presenter's go-back taps. Both those taps and direct onBackPressed calls end
 * in the same listener.onBackTapRequest call.
 */
package `in`.porter.customerapp.shared.loggedin.booking.scheduledmaintenance

import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.maintenance2.ScheduledValbeLioMapper
import app.maintenance2.ScheduledValbeLioVM
import app.maintenance2.ScheduledMaintenancePresenter
import app.valbelio.BackTapListener
import app.valbelio.ScheduledValbeLioParams
import app.stability4.DefaultLocationDetailsStore
import app.stability4.StabilityHolder
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import landania.ViewModelDispatchers

class ScheduledValbeLioInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    appLanguageRepo: LocaleSettings,
    reducer: DefaultLocationDetailsStore,
    params: ScheduledValbeLioParams,
    vmMapper: ScheduledValbeLioMapper,
    val listener: BackTapListener,
    val presenter: ScheduledMaintenancePresenter
) : BaseStateVMInteractor<ScheduledValbeLioParams, StabilityHolder, ScheduledValbeLioVM>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params
) {
    override fun didBecomeActive() {
        super.didBecomeActive()
        // Collecting inside launch lets didBecomeActive return while the tap stream keeps being
        // observed, and it starts only after the base activation has run.
        launch { BackTapObserver().invoke() }
    }

    /**
     * A direct back press takes the same path as a presenter tap, so the listener cannot tell the
     * two sources apart.
     */
    fun onBackPressed() {
        listener.onBackTapRequest()
    }

    // Forwards every "go back" tap from the presenter to the listener.
    inner class BackTapObserver {
        suspend operator fun invoke() {
            // collect suspends until the flow ends, calling the listener once per emitted tap.
            presenter.didTapGoBack().collect { listener.onBackTapRequest() }
        }
    }
}
