package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details

import app.enablenotification2.DismissListener
import app.fileshare.result.Either2
import `in`.porter.customerapp.shared.analytics.realtimeevent.data.model.EventMetadata
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.ShouldDisplayVehicleName
import `in`.porter.customerapp.shared.remoteconfig.RemoteConfig
import `in`.porter.customerapp.shared.root.entities.Vehicle
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import app.duration2.d_2
import app.duration2.toTimeString
import app.duration2.y_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.runSafelyNonSuspendingWithLogger
import app.screens.SupportHandler
import support.SupportRequest
import app.screens.SupportResult
import support.SupportScreen
import telephony.CallPhone
import throttle.exponentialThrottle
import app.fare3.TripOrder.ActiveTripOrder
import app.ui.controls.UiController
import app.vehicleconfig2.VehicleConfigRepo
import ixbevel.IxbeVelListener

class MibeRenDetailsInteractor(
    private val stateStore: RideStateStore,
    private val view: MibeRenDetailsView2,
    private val mapper: MibeRenMapper,
    private val presenter: MibeRenDetailsPresenter,
    private val analytics: MibeRenAnalytics,
    private val remoteConfig: RemoteConfig,
    private val callPhone: CallPhone,
    private val supportHandler: SupportHandler,
    private val uiController: UiController,
    private val vehicleConfigRepo: VehicleConfigRepo,
    initialState: MibeRenDetailsState,
) : BaseStateVMInteractor<MibeRenDetailsParams, MibeRenDetailsState, MibeRenDetailsVM>(
    initialState,
    MibeRenDetailsVM(initialState),
) {

    inner class BottomLayoutHeightHandler {
        suspend operator fun invoke() {
            // Heights of zero or less are dropped, so only positive heights reach the store.
            // collectLatest abandons an unfinished store update when a newer height arrives.
            presenter
                .bottomLytHeightStream()
                .filter { it > 0 }
                .collectLatest {
                    stateStore.updateBottomLytHeight(it)
                }
        }
    }

    inner class BottomSheetDismissHandler : DismissListener {
        override fun onDismiss() {

            // onDismiss cannot suspend, so the work runs in a launched coroutine. The dismissal is
            // recorded before the sheet is hidden.
            launch {
                setEnableNotificationDismissed()
                // Hiding the sheet passes empty title and sub-text, because only isVisible matters
                // here.
                updateBottomSheetInfo(
                    type = NotificationBottomSheetType.GRANT_NOTIFICATION_PERMISSION,
                    isVisible = false,
                    title = "",
                    subText = "",
                )
            }
        }

        private fun canSetBottomSheetTopMargin(): Boolean = currState.isTaltaTecAttached
    }

    inner class StateStreamHandler {
        suspend operator fun invoke() {
            // Every state change is mapped off the main thread, and the result replaces the whole
            // view model.
            collectSafeBackground(stateStream.map { mapper.map(it) }) { vm ->
                updateViewModel { vm }
            }
        }
    }

    inner class DownloadConsignmentNoteHandler {
        suspend operator fun invoke() {
            // Taps are throttled, so repeated taps do not start parallel downloads.
            collectSafeForeground(
                flowAction =
                    presenter
                        .didTapDownloadConsignmentNote()
                        .exponentialThrottle { this@MibeRenDetailsInteractor },
                coroutineBlock = {
                    download2("ConsignmentNote")
                },
            )
        }
    }

    inner class UpdateAllocationTimeRemaining {
        suspend operator fun invoke() {
            // Ticks with an unchanged allocationTimeRemaining are skipped. A null value emits
            // nothing, so the view keeps its last allocation time. The fare and book-any checks
            // below run only on emitted ticks.
            collectSafeForeground(
                stateStream
                    .distinctUntilChangedBy { it.allocationTimeRemaining }
                    .transformLatest {
                        it.allocationTimeRemaining
                            ?.let { timeRemaining -> emit(value = timeRemaining) }
                    },
            ) {
                val allocationTimeVM = mapper.getAllocationTimeVM(it.mapToMinSecFormat())
                val vehicleDisplayName = findVehicleDisplayName()
                this.maybeShowBookAnyVehicleSection(vehicleDisplayName)
                maybeHideTelteTiaMessage()
                withContext(Dispatchers.Main) {
                    updateViewModel {
                        copy(
                            allocationTimeVM = allocationTimeVM,
                        )
                    }
                }
            }
        }

        private fun y_2.mapToMinSecFormat(): String = this.toTimeString(2)

        private fun findVehicleDisplayName(): String? {
            // This is null when the order is not unallocated or the name is not to be shown. The
            // lookup then finds no vehicle and returns null.
            val vehicleId = (currState.order.liveTripsOrder as? ActiveTripOrder.UnallocatedTripOrder)
                ?.shouldDisplayVehicleName
                .let { it as? ShouldDisplayVehicleName.Yes }
                ?.bookAnyVehicleData
                ?.vehicleId
            // This reads the last cached vehicle config and does not fetch a new one.
            val vehicleName = vehicleConfigRepo
                .lastValue
                .onDemandVehicles
                .firstOrNull { it.id == vehicleId }
                ?.displayName
            return vehicleName
        }

        private suspend fun maybeHideTelteTiaMessage() {
            // The fare difference is cleared on the first tick at least 30 seconds after the order
            // was created. It is written only while non-null, so later ticks cause no further
            // store updates.
            val timeSinceOrderCreated = d_2.now() - currState.order.liveTripsOrder.createdAt
            if (timeSinceOrderCreated.seconds >= 30.0 &&
                currState.fareDifference != null
            ) {
                stateStore.updateFareDifference(
                    fareDifference = null,
                )
            }
        }

        private suspend fun maybeShowBookAnyVehicleSection(vehicleDisplayName: String?) {
            val tripsOrder = currState.order.liveTripsOrder
            // Trucks depend on remote config, two-wheelers are always enabled, and every other
            // service type is never eligible.
            val isEnabled = when (tripsOrder.vehicle.serviceType) {
                Vehicle.ServiceType.trucks -> remoteConfig.showBookAnyTrucksButton
                Vehicle.ServiceType.two_wheeler -> true
                else -> false
            }
            // An order that is not unallocated gives null, which counts as not eligible.
            val eligibleToShowSection =
                isEnabled &&
                    (currState.order.liveTripsOrder as? ActiveTripOrder.UnallocatedTripOrder)
                        ?.let { unallocatedTripOrder ->
                            when (unallocatedTripOrder.shouldDisplayVehicleName) {
                                is ShouldDisplayVehicleName.Yes -> {
                                    val bookAnyVehicleData =
                                        (unallocatedTripOrder.shouldDisplayVehicleName as ShouldDisplayVehicleName.Yes)
                                            .bookAnyVehicleData
                                    val waitingTime =
                                        d_2.now()
                                            .minus(currState.order.liveTripsOrder.createdAt)
                                    val waitingTimeToShowBookAnyCta =
                                        bookAnyVehicleData?.waitingTimeToShowBookAnyCta
                                    // The already-shown check makes the section and its analytics
                                    // fire only once, not on every tick. For example, with a
                                    // threshold of 3 an order created 2 minutes earlier is not yet
                                    // eligible.
                                    !currState.bookAnyVehicleSection.showBookAnyVehicleSection &&
                                        waitingTimeToShowBookAnyCta != null &&
                                        waitingTime.minutes >= waitingTimeToShowBookAnyCta
                                }

                                is ShouldDisplayVehicleName.No -> false
                            }
                        } == true
            if (eligibleToShowSection) {
                stateStore.updateShowBookAnyVehicleSection(
                    BookAnyVehicleSection(
                        showBookAnyVehicleSection = true,
                        vehicleName = vehicleDisplayName,
                    ),
                )
                // The order is read again after the state update.
                val liveTripsOrder = currState.order.liveTripsOrder
                analytics.run {
                    trackBookAnyTwoWheelerButtonShown(
                        crn = liveTripsOrder.crn,
                        geoRegionId = liveTripsOrder.geoRegionId,
                        vehicleId = liveTripsOrder.vehicle.id,
                    )
                    logBookAnyViewedEvent(order = liveTripsOrder)
                }
            }
        }
    }

    inner class AddStopsHandler {
        suspend operator fun invoke() {
            // Taps without an addStopsCta are ignored, with no analytics and no navigation.
            collectSafeForeground(
                presenter.didTapAddStops(),
            ) { didTapAddStop ->
                if (didTapAddStop.addStopsCta != null) {
                    analytics.trackAddStopsTapped(
                        crn = currState.order.liveTripsOrder.crn,
                        cityId = currState.order.liveTripsOrder.cityId,
                        bottomSheetTitle = didTapAddStop.addStopsCta.bottomSheetTitle,
                    )
                    view.openDeeplink(deeplink = didTapAddStop.addStopsCta.deeplink)
                }
            }
        }
    }

    inner class ViewDetailsHandler {
        suspend operator fun invoke() {
            collectSafeForeground(presenter.didTapViewDetails()) {
                // The IxbeVelCTA entry point only shows the loader instead of opening the
                // trip sheet. The analytics below are logged for both branches.
                if (it.key == TrackingScreenEntryPoints.IxbeVelCTA) {
                    updateViewModel {
                        copy(isLoaderShowing = true)
                    }
                } else {
                    view.openTripSheetScreen(
                        svrCategory = it.svrCategory,
                        svrSubCategory = it.svrSubCategory,
                        screenEntryPoints = it.key,
                        openedViaViewTripDetail = it.openedViaViewTripDetail,
                    )
                }
                analytics.logViewDetailsTapped(
                    it.key,
                    crn = params.liveOrder.liveTripsOrder.crn,
                    ratingSubCategory = currState.order.ratingSource,
                )
            }
        }
    }

    inner class BillDetailsHandler {
        suspend operator fun invoke() {
            // Bill details open from the background collector, using the crn and running path from
            // the launch params.
            collectSafeBackground(presenter.didTapBillDetails()) {
                view.openBillDetails(
                    InvoiceDetailsParams2(
                        tripCRN = params.liveOrder.liveTripsOrder.crn,
                        configBundleId = null,
                        routes = params.liveOrder.liveTripsOrder.runningPath,
                    ),
                )
            }
        }
    }

    inner class ChatNotificationHandler {
        suspend operator fun invoke() {
            // This runs once at start and opens chat only when the screen was launched from a chat
            // notification.
            if (params.openedViaChatNotification) {
                params.liveOrder.liveTripsOrder.crn
                    .let {
                        analytics.trackSendbirdNotificationTap(crn = it)
                        initiateChat()
                    }
            }
        }
    }

    inner class SupportTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(
                presenter.didTapSupport(),
            ) {
                // The open-support event is tracked before the request is handled, so it is
                // recorded even if handling fails.
                trackCustomerOpenSupportPageUserActionEvent(crn)
                handleSupportTap(it.id)
            }
        }

        private suspend fun handleSupportTap(id: String) {
            // A null businessCustomer means "spot", and any business customer means "pfe".
            val customerType =
                if (currState.order.liveTripsOrder.businessCustomer == null) "spot" else "pfe"
            val result = supportHandler.handle(
                SupportRequest.MibeRen(crn, customerType, id, SupportScreen.MibeRenScreen),
            )
            // A Call result dials the number. An OpenSupportPage result hands the URL to the view
            // with no first argument.
            when (result) {
                is SupportResult.Call -> handleCallRequest(result.number)
                is SupportResult.OpenSupportPage -> view.onSupportPageRequest(null, result.supportUrl)
            }
        }

        /**
         * Analytics failures are logged and swallowed so that they never block the support flow.
         */
        private fun trackCustomerOpenSupportPageUserActionEvent(crn: String) {
            val metadata = EventMetadata.Builder().setOrderId(crn).build()
            runSafelyNonSuspendingWithLogger(
                { analytics.trackCustomerOpenSupportPage(metadata) },
                { },
                "MibeRenDetailsInteractor",
                "Failed to record support page analytics for crn=$crn, metadata=$metadata",
            )
        }

        suspend fun handleCallRequest(phoneNumber: String) {
            val result = callPhone(phoneNumber = phoneNumber)
            // A Left result from the call attempt shows the grant-call-permission toast. A Right
            // result does nothing further.
            if (result is Either2.Left) {
                uiController.showToast(mapper.grantCallPermissionMsg)
            }
        }
    }

    inner class IxbeVelListenerImpl : IxbeVelListener {
        override suspend fun detachIxbeVel() {
            view.detachIxbeVel()
        }
    }
}
