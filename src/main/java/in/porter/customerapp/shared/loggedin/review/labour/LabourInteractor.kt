/*
 * Feeds a helper section's state reducer from parameter streams and turns the section's taps into
 * analytics events and listener requests. Once active, it runs seven collectors, each in its own
 * coroutine. Five copy order info, subscription status, service maps, selected vehicle position
 * and the porter-assist map from params into the reducer. The other two read taps from the
 * presenter, log them, and pass add or remove requests to the listener. Removal depends on the
 * order info the reducer already holds, read back through currState.
 */
package `in`.porter.customerapp.shared.loggedin.review.labour

import app.booking.options.PorterAssistState
import app.booking.options.VasState
import app.coroutines.DispatcherProvider
import app.flux.InteractorCoroutineExceptionHandler
import app.insets.ViewState2
import app.labour.LabourAnalytics
import app.labour.LabourParams
import app.labour.LabourVasListener
import app.labour.order.LabourOrderInfo
import app.language4.LocaleSettings
import app.subscription.ApiSubscriptionStatus
import helper.ui.HelperSectionView
import helper.ui.LabourAvailableMapper
import helper.ui.LabourVasState
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import labour.LabourState
import labour.LabourViewModel
import landania.ViewModelDispatchers

/**
 * The base class gets the reducer, mapper, locale values, presenter and params; reducer,
 * presenter, params, listener and analytics are also kept as fields for the inner handlers.
 */
class LabourInteractor(
    dispatchers: ViewModelDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    vmMapper: LabourAvailableMapper,
    appLanguageRepo: LocaleSettings,
    private val reducer: LabourViewModel,
    private val presenter: HelperSectionView,
    private val params: LabourParams,
    private val listener: LabourVasListener,
    private val analytics: LabourAnalytics,
) : BaseStateVMInteractor<LabourParams, LabourState, LabourVasState>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params
) {
    /**
     * The base setup runs first, then each handler starts in its own coroutine, because collect
     * suspends until its flow ends and would block any handler placed after it.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch {
            VehicleServicesHandler().invoke()
        }

        launch {
            OrderInfoHandler().invoke()
        }

        launch {
            StatusHandler().invoke()
        }

        launch {
            IncludeLabourTapHandler().invoke()
        }

        launch {
            SelectedVehiclePositionHandler().invoke()
        }

        launch {
            VehicleIdToPorterAssistMapHandler().invoke()
        }

        launch {
            AddPorterAssistTapHandler().invoke()
        }
    }

    /**
     * Each tap is logged first, then turned into a listener request that carries the deep link and
     * the query parameters as a map.
     */
    inner class AddPorterAssistTapHandler {
        suspend operator fun invoke() {
            presenter.didTapAddPorterAssist().collect(AddPorterAssistCollector())
        }

        private inner class AddPorterAssistCollector : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                analytics.trackAddPorterAssistRequest()

                // The map is built on the IO dispatcher, and the listener call below runs after
                // it, back in the collector's own context. Null query params give an empty map.
                val map = withContext(DispatcherProvider.ioDispatcher) {
                    params.porterAssistFlowQueryParams?.toMap() ?: emptyMap()
                }

                listener.onAddPorterAssistRequest(params.porterAssistFlowDeepLink, map)
            }
        }
    }

    /**
     * Analytics records every toggle value in onEach, before the collector decides whether the
     * listener is called.
     */
    inner class IncludeLabourTapHandler {
        suspend operator fun invoke() {
            presenter.includeLabourChanged().onEach {
                analytics.trackIncludeLabourRequest(it)
            }.collect(IncludeLabourCollector())
        }

        private inner class IncludeLabourCollector : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                // Switching off only asks for removal when order info and a selected labour VAS
                // both exist. If either is null, it returns with no listener call, though the
                // toggle was still logged.
                if (!value) {
                    val orderInfo = currState.orderInfo ?: return
                    val existingVas = orderInfo.selectedLabourVas ?: return
                    listener.onRemoveLabourVasRequest(existingVas)
                } else {
                    listener.onAddLabourVasRequest()
                }
            }
        }
    }

    inner class OrderInfoHandler {
        suspend operator fun invoke() {
            // distinctUntilChanged drops a value equal to the one just before it, so the reducer
            // only sees order info that changed.
            params.orderInfoStream.distinctUntilChanged().collect(OrderInfoCollector())
        }

        private inner class OrderInfoCollector : FlowCollector<LabourOrderInfo> {
            override suspend fun emit(value: LabourOrderInfo) {
                reducer.updateOrderInfo(value)
            }
        }
    }

    inner class VehicleIdToPorterAssistMapHandler {
        suspend operator fun invoke() {
            // This stream has no distinctUntilChanged, so repeated equal maps each reach the
            // reducer.
            params.vehicleIdToPorterAssistMapStream.collect(VehicleIdToPorterAssistMapCollector())
        }

        private inner class VehicleIdToPorterAssistMapCollector : FlowCollector<Map<Int, PorterAssistState>> {
            override suspend fun emit(value: Map<Int, PorterAssistState>) {
                reducer.updateVehicleIdToPorterAssistMap(value)
            }
        }
    }

    inner class SelectedVehiclePositionHandler {
        suspend operator fun invoke() {
            // There is no dedup here either; every emitted position is passed to the reducer.
            params.selectedVehiclePositionStream.collect(SelectedVehiclePositionCollector())
        }

        private inner class SelectedVehiclePositionCollector : FlowCollector<ViewState2> {
            override suspend fun emit(value: ViewState2) {
                reducer.updateSelectedVehiclePosition(value)
            }
        }
    }

    inner class StatusHandler {
        suspend operator fun invoke() {
            // Equal consecutive statuses are dropped before they reach the reducer.
            params.statusStream.distinctUntilChanged().collect(StatusCollector())
        }

        private inner class StatusCollector : FlowCollector<ApiSubscriptionStatus> {
            override suspend fun emit(value: ApiSubscriptionStatus) {
                reducer.updateStatus(value)
            }
        }
    }

    inner class VehicleServicesHandler {
        suspend operator fun invoke() {
            // An emitted service map equal to the previous one is skipped, so the reducer only
            // updates on a change.
            params.vehicleIdToServicesMapStream.distinctUntilChanged().collect(VehicleServicesCollector())
        }

        private inner class VehicleServicesCollector : FlowCollector<Map<Int, List<VasState>>> {
            override suspend fun emit(value: Map<Int, List<VasState>>) {
                reducer.updateVehicleIdToServicesMap(value)
            }
        }
    }
}
