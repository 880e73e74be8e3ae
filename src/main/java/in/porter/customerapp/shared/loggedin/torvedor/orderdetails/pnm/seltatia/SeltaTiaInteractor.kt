/*
 * Wires a popup's close and collapse events to an outside listener. The base interactor receives
 * the reducer, mapper, locale stream, presenter and params. This class adds only the activation
 * step, which starts two coroutines. Each coroutine collects one presenter event stream and calls
 * onDismissOrCollapsed on the injected OtherItemsListener.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.seltatia

import androidx.compose.runtime.internal.StabilityInferred
import app.design.CancelOrderStateStore
import app.design.ComposeStabilityMarker
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.seltatia.OtherItemsListener
import app.seltatia.SeltaTiaParams
import app.session2.PnmSectionMapper
import app.session2.PopupListener
import app.session2.SectionVM
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import landania.ViewModelDispatchers

@StabilityInferred(parameters = 0)
class SeltaTiaInteractor(
    dispatchers: ViewModelDispatchers,
    exceptionHandler: InteractorCoroutineExceptionHandler,
    appLanguageRepo: LocaleSettings,
    reducer: CancelOrderStateStore,
    vmMapper: PnmSectionMapper,
    presenter: PopupListener,
    params: SeltaTiaParams,
    private val listener: OtherItemsListener
) : BaseStateVMInteractor<SeltaTiaParams, ComposeStabilityMarker, SectionVM>(
    dispatchers = dispatchers,
    coroutineExceptionHandler = exceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = appLanguageRepo.values,
    presenter = presenter,
    params = params
) {

    /**
     * A plain constructor parameter is visible only during construction, so it is stored here for
     * the inner handler classes to read later.
     */
    private val presenter = presenter

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each collection suspends while its stream is open, so each runs in its own launch and
        // neither holds up the other.
        launch {
            OnCloseHandler().invoke()
        }
        launch {
            OnCollapsedHandler().invoke()
        }
    }

    /**
     * Forwards close-button taps to the listener.
     */
    private inner class OnCloseHandler {
        suspend operator fun invoke() {
            presenter.didTapCloseBtn()
                .collectSafeForeground {
                    // Close and collapse both end in this same call, so the listener cannot tell
                    // them apart.
                    listener.onDismissOrCollapsed()
                }
        }
    }

    /**
     * Forwards collapse events to the listener.
     */
    private inner class OnCollapsedHandler {
        suspend operator fun invoke() {
            presenter.didCollapsed()
                .collectSafeForeground {
                    listener.onDismissOrCollapsed()
                }
        }
    }
}
