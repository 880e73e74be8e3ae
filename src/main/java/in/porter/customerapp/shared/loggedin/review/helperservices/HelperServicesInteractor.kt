/*
 * Runs a helper-services screen by collecting presenter event flows and sending each event to the
 * reducer, the listener or analytics. After activation, selecting a labour VAS by uuid and
 * toggling consent update state through the reducer. A later add-labour tap reads that selection
 * back from currState, logs it, and then sends it either to a deep-link flow or to the listener.
 * Dismissal calls listener.done(), and a landing event is logged once on each activation.
 */
package `in`.porter.customerapp.shared.loggedin.review.helperservices

import app.booking.options.VasState
import app.booking.options.toValueAddedService
import app.coroutines.DispatcherProvider
import app.flux.InteractorCoroutineExceptionHandler
import app.labour.state.HelperServicesPresenter
import app.labour.state.HelperServicesVM
import app.labour.state.SelmeDorMapper
import app.language4.LocaleSettings
import app.order.vas.ValueAddedService
import pelnenor.HelperServicesAnalytics
import pelnenor.HelperServicesParams
import pelnenor.LabourVasCallback
import telnelio.HelperServicesState
import telnelio.HelperServicesViewModel
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import landania.ViewModelDispatchers

/**
 * Constructor arguments without val go only to the base class; params, reducer and presenter are
 * both passed up and kept for the handlers below.
 */
class HelperServicesInteractor(
    dispatchers: ViewModelDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    vmMapper: SelmeDorMapper,
    appLanguageRepo: LocaleSettings,
    private val params: HelperServicesParams,
    private val reducer: HelperServicesViewModel,
    private val presenter: HelperServicesPresenter,
    private val listener: LabourVasCallback,
    private val helperServiceAnalytics: HelperServicesAnalytics
) : BaseStateVMInteractor<HelperServicesParams, HelperServicesState, HelperServicesVM>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params
) {

    // Opens the PnM labour deep link when it applies, otherwise asks the listener to add the labour VAS.
    private suspend fun handleLabourVas(currLabourVas: VasState?) {
        // With no labour VAS selected, a tap does nothing and logs no analytics.
        if (currLabourVas == null) return
        helperServiceAnalytics.logLabourVasProceed(currLabourVas, params.isPnmLabourEnabled)
        val labourFlowDeepLink = params.pnmLabourFlowDeepLink
        // The deep link is used only when all three hold: a link exists, the selection maps to
        // LabourVasNone, and the flag is on. Otherwise the listener gets the VAS, for example when
        // the flag is off even though a link is set.
        if (
            labourFlowDeepLink != null &&
            currLabourVas.toValueAddedService() == ValueAddedService.LabourVas.LabourVasNone &&
            params.isPnmLabourEnabled
        ) attachPnMLabourFlow(labourFlowDeepLink)
        else listener.onLabourVasAdditionRequest(currLabourVas)
    }

    private suspend fun attachPnMLabourFlow(labourFlowDeepLink: String) {
        // When there are no query params, an empty map is passed, so the deep link is still
        // handled.
        val queryParams = withContext(DispatcherProvider.ioDispatcher) {
            params.porterAssistFlowQueryParams?.toMap() ?: emptyMap()
        }
        listener.handlePnMLabourDeepLink(labourFlowDeepLink, queryParams)
    }

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each collect suspends for as long as its flow runs, so every collector needs its own
        // coroutine; awaiting them one after another would stop the later ones from starting.
        launch { LabourVasSelectedCollector().invoke() }
        launch { ConsentChangedCollector().invoke() }
        launch { DidTapAddLabourVasCollector().invoke() }
        launch { DismissCollector().invoke() }
        // Runs without suspending, once per didBecomeActive call.
        LandingLogger().invoke()
    }

    private inner class DidTapAddLabourVasHandler : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            handleLabourVas(currState.currLabourVas)
        }
    }

    private inner class DidTapAddLabourVasCollector {
        suspend operator fun invoke() {
            presenter.didTapAddLabourVas().collect(DidTapAddLabourVasHandler())
        }
    }

    private inner class ConsentChangedHandler : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            reducer.updateConsentGiven(consentGiven = value)
        }
    }

    private inner class ConsentChangedCollector {
        suspend operator fun invoke() {
            presenter.consentChanged().collect(ConsentChangedHandler())
        }
    }

    private inner class DismissHandler : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) = listener.done()
    }

    private inner class DismissCollector {
        suspend operator fun invoke() {
            presenter.didDismiss().collect(DismissHandler())
        }
    }

    private inner class LabourVasSelectedHandler : FlowCollector<String> {
        override suspend fun emit(value: String) {
            // The local shadows the property, so the lookup below works on a single read of the
            // state.
            val currState = currState
            // A uuid that is not in selmeDor, or a match with a null labourService, is ignored and
            // the state is left unchanged.
            val selectedVas = currState.selmeDor.firstOrNull {
                it.uuid == value
            }?.labourService ?: return
            reducer.updateCurrLabourVas(currLabourVas = selectedVas)
        }
    }

    private inner class LabourVasSelectedCollector {
        suspend operator fun invoke() {
            // Consecutive emissions of the same uuid are dropped, so picking the same item twice
            // in a row reaches the reducer once.
            presenter.labourVasSelected().distinctUntilChanged().collect(LabourVasSelectedHandler())
        }
    }

    private inner class LandingLogger {
        operator fun invoke() = helperServiceAnalytics.logLanding(params.isPnmLabourEnabled)
    }
}
