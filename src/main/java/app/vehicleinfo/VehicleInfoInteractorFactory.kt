/*
 * Assembles a vehicle-info interactor from new parts on each build: a dispatcher set, a state
 * store on its state dispatcher, a view mapper and order analytics tied to the params. The same
 * params instance goes to both the analytics and the interactor.
 */
package app.vehicleinfo

import analytics.AnalyticsEventPublisher
import analytics7.EventRecorder
import app.alert.AlertPresenter
import app.alert.VehicleInfoMapper
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.order.analytics.OrderInfoAnalytics
import app.stability3.DispatchedStateStore
import `in`.porter.customerapp.shared.loggedin.vehicleinfo.VehicleInfoInteractor
import landania.StateDispatcherFactory

class VehicleInfoInteractorFactory {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        params: VehicleInfoParams,
        presenter: AlertPresenter,
        listener: DoneCallback,
        appLanguageRepo: LocaleSettings,
        eventPublisher: AnalyticsEventPublisher,
        eventRecorder: EventRecorder
    ): VehicleInfoInteractor {
        val stateDispatchers = StateDispatcherFactory.createStateVMInteractorDispatcher()
        // The store runs on the same state dispatcher that the interactor receives, so state
        // updates and reads share one dispatcher.
        val dispatchStateStore = DispatchedStateStore(stateDispatchers.stateDispatcher)
        val vmMapper = VehicleInfoMapper()
        val analytics = OrderInfoAnalytics(
            eventRecorder,
            eventPublisher,
            params
        )

        return VehicleInfoInteractor(
            stateDispatchers,
            coroutineExceptionHandler,
            params,
            dispatchStateStore,
            vmMapper,
            appLanguageRepo,
            presenter,
            listener,
            analytics
        )
    }
}
