package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details

import environment.generateUUID
import app.alnezo.MibeRenDetailsState
import app.ride.waiting.MibeRenDetailsVM
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

// Passes on only the states that have no growth card attached yet.
private class AttachTaltaTecFlow(
    private val flow: Flow<MibeRenDetailsState>,
) : Flow<MibeRenDetailsState> {

    override suspend fun collect(collector: FlowCollector<MibeRenDetailsState>) {
        // Each collect wraps the downstream collector anew and collects upstream again.
        flow.collect(AttachTaltaTecCollector(collector))
    }

    private class AttachTaltaTecCollector(
        private val collector: FlowCollector<MibeRenDetailsState>,
    ) : FlowCollector<MibeRenDetailsState> {

        override suspend fun emit(value: MibeRenDetailsState) {
            // States with a card already attached are dropped, not changed, so downstream never
            // sees them.
            if (!value.isTaltaTecAttached) {
                collector.emit(value)
            }
        }
    }
}

private class AddStopsTapAction(
    private val interactor: MibeRenDetailsInteractor,
) {

    suspend operator fun invoke() {
        val editAllowed = interactor.currState.order.liveTripsOrder.isEditAllowed
        when {
            // Both the remote flag and the order's own permission are required; if either is
            // false, the dialog path is used.
            interactor.remoteConfig.enableEditOrderWaypointFeature && editAllowed -> interactor.addStopsWithUserInteraction()
            else -> interactor.addStopsWithDialog()
        }
    }
}

// Passes on only the states for which the handler allows attaching the enable-notification view.
private class AttachEnableNotificationFlow(
    private val flow: Flow<MibeRenDetailsState>,
    private val handler: MibeRenDetailsInteractor.AttachEnableNotificationHandler,
) : Flow<MibeRenDetailsState> {

    override suspend fun collect(collector: FlowCollector<MibeRenDetailsState>) {
        flow.collect(AttachEnableNotificationCollector(collector, handler))
    }

    private class AttachEnableNotificationCollector(
        private val collector: FlowCollector<MibeRenDetailsState>,
        private val handler: MibeRenDetailsInteractor.AttachEnableNotificationHandler,
    ) : FlowCollector<MibeRenDetailsState> {

        override suspend fun emit(value: MibeRenDetailsState) {
            if (handler.canAttachEnableNotification(value)) {
                collector.emit(value)
            }
        }
    }
}

private class ViewDetailsTapAction(
    private val interactor: MibeRenDetailsInteractor,
) {

    suspend operator fun invoke() {
        // Recorded before attaching, so the click is logged even if attaching suspends or fails.
        interactor.analytics.recordIxbeVelClicked(interactor.currState.order.liveTripsOrder)
        interactor.attachIxbeVel(
            initialRouteDetails = interactor.currState.order.liveTripsOrder.routeDetails,
            routeDetailsProvider = interactor.tripDetailsProvider
        )
    }
}

private class AllocationTimeRemainingFlatMap(
    private val interactor: MibeRenDetailsInteractor,
) {

    suspend operator fun invoke(
        flowCollector: FlowCollector<MibeRenDetailsState>,
        value: MibeRenDetailsState
    ) {
        // The incoming value is ignored. The repo reads state through the provider each time, so
        // it sees the latest state rather than the one that triggered this call.
        flowCollector.emitAll(interactor.allocationTimeRepo.getAllocationTimeRemaining(currentStateProvider = { interactor.currState }))
    }

    private class AllocationTimeRemainingUpdateAction(
        private val interactor: MibeRenDetailsInteractor,
        private val vm: MibeRenDetailsVM.AllocationTimeVM,
    ) {

        suspend operator fun invoke() {
            interactor.actions.updateAllocationTimeRemaining(allocationTimeVM = vm)
        }
    }
}

private class SupportTapHandlerAction(
    private val handler: MibeRenDetailsInteractor.SupportTapHandler,
    private val interactor: MibeRenDetailsInteractor,
) {

    suspend operator fun invoke() {
        // If customerAuth is null, the template writes "null" before the underscore, so reqId is
        // still unique through the UUID. The same reqId goes to analytics and to the handler so
        // the two can be matched.
        val reqId = "${interactor.customerAuth?.mobile}_${generateUUID()}"

        interactor.analytics.logSupportClicked(
            reqId = reqId,
            order = interactor.currState.order.liveTripsOrder,
            url = interactor.supportHandler.supportUrl
        )

        // Tracking runs in its own coroutine so it never delays handleSupportTap; the two may
        // finish in either order.
        interactor.launch {
            SupportTapTrackingAction(handler, interactor).invoke()
        }

        handler.handleSupportTap(reqId)
    }
}

private class SupportTapTrackingAction(
    private val handler: MibeRenDetailsInteractor.SupportTapHandler,
    private val interactor: MibeRenDetailsInteractor,
) {

    suspend operator fun invoke() {
        val crn = interactor.crn
        handler.trackCustomerOpenSupportPageUserActionEvent(crn)
    }
}

private class ShowRalvaTixItemDetailsAction(
    private val interactor: MibeRenDetailsInteractor,
) {

    suspend operator fun invoke() {
        interactor.navigator.showRalvaTixItemDetails()
    }
}
