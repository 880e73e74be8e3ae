/*
 * Builds a JalteRoInteractor from caller-supplied dependencies plus locally created ones: a
 * dispatcher bundle, a state holder on that bundle's state dispatcher, a state mapper, and an
 * analytics wrapper around the publisher.
 */
package app.jaltero

import analytics.AnalyticsEventPublisher
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.marker2.StateHolder
import app.milero.MellaLioEvents
import app.milero.JalteRoStateMapper
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.jaltero.JalteRoInteractor
import landania.StateDispatcherFactory

class JalteRoInteractorFactory {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        params: JalteRoParams,
        presenter: MellaLioEvents,
        listener: GotItListener,
        appLanguageRepo: LocaleSettings,
        eventPublisher: AnalyticsEventPublisher,
    ): JalteRoInteractor {
        // One dispatcher bundle feeds the state holder and is also passed whole to the interactor,
        // so both use the same state dispatcher.
        val stateDispatchers = StateDispatcherFactory.createStateVMInteractorDispatcher()
        val stateHolder = StateHolder(stateDispatchers.stateDispatcher)
        val stateMapper = JalteRoStateMapper()
        val analytics = JalteRoAnalytics(eventPublisher)

        // The state holder serves as the reducer and the mapper as the view-model mapper.
        return JalteRoInteractor(
            dispatcher = stateDispatchers,
            coroutineExceptionHandler = coroutineExceptionHandler,
            params = params,
            reducer = stateHolder,
            vmMapper = stateMapper,
            appLanguageRepo = appLanguageRepo,
            presenter = presenter,
            listener = listener,
            analytics = analytics,
        )
    }
}
