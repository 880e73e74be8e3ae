package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details

import androidx.compose.runtime.internal.StabilityInferred
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.ShouldDisplayVehicleName
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import app.enablenotification2.DismissListener
import app.fare3.LiveOrder
import app.fare3.TripOrder
import app.taltatec.TaltaTecData
import app.miberen.details.MibeRenAnalytics
import app.miberen.details.MibeRenDetailsListener
import app.miberen.details.MibeRenDetailsParams
import app.alnezo.BookAnyVehicleSection
import app.alnezo.MibeRenDetailsState
import app.alnezo.RideStateStore
import app.ride.waiting.MibeRenDetailsPresenter
import app.ride.waiting.MibeRenDetailsVM
import app.state9.exponentialThrottle
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class MibeRenDetailsInteractor(
    val liveOrderSource: MibeRenDetailsParams,
    val orderUpdater: RideStateStore,
    val actions: MibeRenDetailsPresenter,
    val navigator: MibeRenDetailsListener,
    val analytics: MibeRenAnalytics,
    val liveTripsOrderFlow: MutableSharedFlow<TripOrder.ActiveTripOrder>,
) : BaseStateVMInteractor<MibeRenDetailsParams, MibeRenDetailsState, MibeRenDetailsVM>() {

    inner class AddStopsHandler {
        suspend operator fun invoke() {
            collectSafeForeground(
                flow = actions.didTapAddStops()
            ) {
                navigator.onAddStopsRequest()
            }
        }
    }

    inner class BillDetailsHandler {
        suspend operator fun invoke() {
            collectSafeBackground(
                flow = actions.didTapBillDetails()
            ) {
                // Bill details use the order held in state when the tap arrives.
                navigator.onBillDetailsRequest(currState.order)
            }
        }
    }

    inner class BottomLayoutHeightHandler {
        suspend operator fun invoke() {
            // Heights of 0 and 1 are ignored. collectLatest cancels an update still running when a
            // newer height arrives.
            actions
                .bottomLytHeightStream()
                .filter { it > 1 }
                .collectLatest {
                    orderUpdater.updateBottomLytHeight(it)
                }
        }
    }

    inner class ChatWithDriverHandler {
        suspend operator fun invoke() {
            collectSafeForeground(
                actions.didTapChatWithDriver().exponentialThrottle {
                    analytics.trackChatWithDriverThrottled()
                }
            ) {
                initiateChat()
            }
        }
    }

    inner class StateStreamHandler {
        suspend operator fun invoke() {
            // The max height is recalculated on every state emission, because the mapped flag is
            // not deduplicated.
            collectSafeBackground(
                stateStream.map { it.isTaltaTecAttached }
            ) {
                calculateBottomSheetMaxHeight()
            }
        }
    }

    inner class BottomSheetDismissHandler : DismissListener {
        override fun onDismiss() {
            launch {
                // The max height is recomputed on dismiss only while a growth card is attached.
                if (canSetBottomSheetTopMargin()) {
                    calculateBottomSheetMaxHeight()
                }
            }
        }

        private fun canSetBottomSheetTopMargin(): Boolean = currState.isTaltaTecAttached
    }

    inner class InitEditOrder {
        suspend operator fun invoke() {
            val liveOrder = currState.order.liveTripsOrder
            analytics.recordScreenEvents(liveOrder)
            // The initial height is computed before the max height.
            calculateBottomSheetInitialHeight()
            calculateBottomSheetMaxHeight()

            val isEditAllowed = liveOrder.isEditAllowed
            val shouldEnableEditOrderFeature = liveOrderSource.shouldEnableEditOrderFeature
            // The feature flag is stored before the edit-order state is worked out from it.
            orderUpdater.updateEditOrderFeatureStatus(shouldEnableEditOrderFeature)

            val isOnDemandRoute = isOrderHasOnDemandRouteDetails(liveOrder)
            handleEditOrderState(
                isOnDemandRoute,
                shouldEnableEditOrderFeature,
                isEditAllowed,
                liveOrder
            )
        }
    }

    inner class ChatNotificationHandler {
        suspend operator fun invoke() {
            // Only an open that came from a chat notification records the tap against the order's
            // crn and starts the chat.
            if (liveOrderSource.openedViaChatNotification) {
                val crn = liveOrderSource.liveOrder.liveTripsOrder.crn
                analytics.trackSendbirdNotificationTap(crn)
                initiateChat()
            }
        }
    }

    inner class OrderStreamHandler {
        suspend operator fun invoke() {
            // Each order first adjusts the book-any-vehicle section and the edit-order state, then
            // replaces the stored order.
            collectSafeBackground(liveOrderSource.orderStream) { liveOrder ->
                maybeHideBookAnyVehicleSection(liveOrder)
                maybeUpdateEditOrder(liveOrder)
                orderUpdater.updateOrder(liveOrder)
                // tryEmit never suspends. If the shared flow has no buffer room, this order is
                // dropped and the false result is ignored, while updateOrder above has already
                // stored it.
                liveTripsOrderFlow.tryEmit(liveOrder.liveTripsOrder)
            }
        }

        /**
         * Only in-progress, draft and unallocated orders are handled here. For any other order the
         * section keeps its current visibility.
         */
        private suspend fun maybeHideBookAnyVehicleSection(liveOrder: LiveOrder) {
            when (liveOrder.liveTripsOrder) {

                is TripOrder.ActiveTripOrder.InProgressTripOrder,
                is TripOrder.ActiveTripOrder.CyteFenOrder -> {
                    // Hide currently showing book any vehicle section
                    orderUpdater.updateShowBookAnyVehicleSection(BookAnyVehicleSection(visible = false))
                }
                is TripOrder.ActiveTripOrder.UnallocatedTripOrder -> {
                    // Keep the section only if BookAnyVehicle should be displayed
                    val shouldDisplayBookAnyVehicleSection =
                        ((liveOrder.liveTripsOrder as TripOrder.ActiveTripOrder.UnallocatedTripOrder)
                            .shouldDisplayVehicleName as? ShouldDisplayVehicleName.Yes)
                            ?.bookAnyVehicleData != null

                    // Hide currently showing book any vehicle section
                    if (!shouldDisplayBookAnyVehicleSection) {
                        orderUpdater.updateShowBookAnyVehicleSection(BookAnyVehicleSection(visible = false))
                    }
                }
            }
        }
    }

    inner class RecenterHandler {
        suspend operator fun invoke() {
            collectSafeForeground(
                flow = actions.didTapRecenter()
            ) {
                navigator.onRecenterRequest()
            }
        }
    }

    inner class TaltaTecHandler {
        suspend operator fun invoke() {
            // Only states with a growth card attached count. An order without a growth card maps
            // to null, and distinctUntilChanged stops equal data from being pushed twice.
            collectSafeForeground(
                flow = stateStream
                    .filter { it.isTaltaTecAttached }
                    .map { mayBeGetTaltaTecData(it) }
                    .distinctUntilChanged()
            ) {
                orderUpdater.updateTaltaTecData(it)
            }
        }

        private fun mayBeGetTaltaTecData(state: MibeRenDetailsState): TaltaTecData? {
            val taltaTec = state.order.taltaTec
            return if (taltaTec != null) TaltaTecData(state.order.liveTripsOrder.crn, taltaTec) else null
        }
    }

    inner class OrderStateHandler {
        suspend operator fun invoke() {
            // Deduplication runs on every order type before the filter. An in-progress order equal
            // to the previous emission is not reported again.
            collectSafeForeground(
                flow = stateStream.map { it.order.liveTripsOrder }
                    .distinctUntilChanged()
                    .filterIsInstance<TripOrder.ActiveTripOrder.InProgressTripOrder>()
            ) {
                navigator.onOrderStateChanged(it)
            }
        }
    }

    inner class RewardsTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(
                flow = actions.didTapRewards()
            ) {
                handleRewardsTap()
            }
        }

        private suspend fun handleRewardsTap() {
            // This reads the first order the stream gives, suspending until one is emitted. Orders
            // that are not in progress, or have no reward config, make the tap do nothing.
            val order = liveOrderSource.orderStream.first().liveTripsOrder
            if (order is TripOrder.ActiveTripOrder.InProgressTripOrder) {
                val rewardConfig = order.porterRewardConfig ?: return
                val deeplink = rewardConfig.deeplink
                // The rewards state update and the analytics call run as separate coroutines, so
                // navigation does not wait for either.
                launch {
                    orderUpdater.updateRewardsCardState(rewardConfig)
                }
                launch {
                    analytics.trackRewardsClicked(deepLink = rewardConfig.deeplink)
                }
                navigator.onRewardsPageRequest(deeplink)
            }
        }
    }

    inner class DroppingParcelMsgHandler {
        suspend operator fun invoke() {
            collectSafeForeground(
                flow = liveOrderSource.showDroppingParcelMsgStream
                    .distinctUntilChanged()
            ) {
                orderUpdater.updateShowDroppingParcelMsg(it)
            }
        }
    }

    inner class ExpandLAItemDetailsHandler {
        suspend operator fun invoke() {
            collectSafeForeground(
                flow = actions.didTapExpandLAItemDetails()
            ) {
                orderUpdater.expandRalvaTixItemDetails()
            }
        }
    }
}
