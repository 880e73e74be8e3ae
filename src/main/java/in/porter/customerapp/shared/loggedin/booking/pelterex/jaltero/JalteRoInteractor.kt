/*
 * Turns two user events from the presenter into a single outcome. Once the interactor is active,
 * two coroutines collect the got-it taps and the dismissals, and both end by calling the
 * listener's gotIt. Only the tap path logs analytics first. The presenter goes to the base class
 * and is also kept here so its event streams can be read.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex.jaltero

import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.marker2.ComposeStability
import app.marker2.StateHolder
import app.jaltero.GotItListener
import app.jaltero.JalteRoAnalytics
import app.jaltero.JalteRoParams
import app.milero.MellaLioEvents
import app.milero.JalteRoVM
import app.milero.JalteRoStateMapper
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import landania.ViewModelDispatchers

class JalteRoInteractor : BaseStateVMInteractor<JalteRoParams, ComposeStability, JalteRoVM> {

    private val presenter: MellaLioEvents
    private val listener: GotItListener
    private val analytics: JalteRoAnalytics

    constructor(
        dispatcher: ViewModelDispatchers,
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        params: JalteRoParams,
        reducer: StateHolder,
        vmMapper: JalteRoStateMapper,
        appLanguageRepo: LocaleSettings,
        presenter: MellaLioEvents,
        listener: GotItListener,
        analytics: JalteRoAnalytics
    ) : super(
        dispatcher,
        coroutineExceptionHandler,
        reducer,
        vmMapper,
        appLanguageRepo.values,
        presenter,
        params
    ) {
        this.presenter = presenter
        this.listener = listener
        this.analytics = analytics
    }

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each collector runs in its own coroutine, so waiting on one event stream does not hold
        // up the other.
        launch { GotItTapHandler().invoke() }
        launch { DismissHandler().invoke() }
    }

    /**
     * A dismissal reaches the listener as the same gotIt call as a tap, but no analytics is
     * logged.
     */
    private inner class DismissHandler {
        suspend operator fun invoke() {
            collectSafeForeground(presenter.didDismiss()) {
                listener.gotIt()
            }
        }
    }

    private inner class GotItTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(presenter.didTapGotIt()) {
                // The tap is logged before the listener is notified.
                analytics.logGotItTap()
                listener.gotIt()
            }
        }
    }
}
