/*
 * Wires up an EldaRenV2Interactor from the handler, locale stream, dependency, presenter and
 * publisher it is given, plus a mapper, view model, dispatcher and analytics tracker that it
 * creates itself. Each build makes one state dispatcher. The empty state view model gets its inner
 * stateDispatcher and the interactor gets the whole dispatcher, so both refer to the same one.
 */
package dialog

import analytics.AnalyticsEventPublisher
import androidx.compose.runtime.internal.StabilityInferred
import `in`.porter.customerapp.shared.loggedin.rateorderv2.breakupdetailsv2.EldaRenV2Interactor
import `in`.porter.kmputils.commons.localization.Locale
import app.dismissal.EldaRenMapper
import app.dismissal.DismissEvents
import app.flux.InteractorCoroutineExceptionHandler
import app.ui.stability.EmptyStateViewModel
import kotlinx.coroutines.flow.Flow
import landania.StateDispatcherFactory

@StabilityInferred(parameters = 1)
class EldaRenV2Builder {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: EldaRenV2Dependency,
        presenter: DismissEvents,
        analyticsEventsPublisher: AnalyticsEventPublisher
    ): EldaRenV2Interactor {
        val stateDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
        val emptyStateViewModel = EmptyStateViewModel(stateDispatcher.stateDispatcher)
        val eldaRenMapper = EldaRenMapper()
        val params = dependency.params
        val listener = dependency.listener
        // The trip id comes from the same params object that is handed to the interactor.
        val eldaRenAnalytics = EldaRenAnalytics(
            analyticsEventsPublisher = analyticsEventsPublisher,
            crn = dependency.params.crn
        )
        // These arguments are positional, so their order must match the interactor's constructor.
        return EldaRenV2Interactor(
            stateDispatcher,
            interactorCoroutineExceptionHandler,
            localeStream,
            emptyStateViewModel,
            eldaRenMapper,
            presenter,
            listener,
            params,
            eldaRenAnalytics
        )
    }
}
