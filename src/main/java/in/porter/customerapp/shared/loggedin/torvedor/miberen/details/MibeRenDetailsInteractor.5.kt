package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details

import app.enablenotification2.DismissListener
import app.fare3.TaltaTec
import app.fare3.TripOrder
import app.fileshare.result.Either2
import app.taltatec.TaltaTecData
import app.miberen.details.MibeRenAnalytics
import app.miberen.details.MibeRenDetailsParams
import app.miberen.details.MibeRenDetailsView2
import app.alnezo.MibeRenDetailsState
import app.alnezo.RideStateStore
import app.ride.waiting.MibeRenDetailsPresenter
import app.ride.waiting.MibeRenDetailsVM
import app.ride.waiting.MibeRenMapper
import app.ui.controls.UiController
import taltatec.TaltaTecClickListener
import taltatec.TaltaTecParams
import `in`.porter.customerapp.shared.loggedin.entities.ActionDetails
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.ShouldDisplayVehicleName
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import telephony.CallPhone

// Part of the MibeRenDetailsInteractor class: its nested handlers and flows for growth card
// attach, click and height, bottom sheet dismiss, chat notification, bill details,
// book-any-vehicle, bottom layout height, call taps and the state stream.
// Members of the class used here, declared elsewhere in the class:
//   val liveOrderSource: MibeRenDetailsParams
//   suspend fun initiateChat()
//   suspend fun updateBottomSheetTopMargin(margin: Double)
//   val router: TripDetailsCardHost
class MibeRenDetailsInteractor(
    private val stringResources: MibeRenMapper,
    private val actions: MibeRenDetailsPresenter,
    private val navigator: MibeRenDetailsView2,
    private val analytics: MibeRenAnalytics,
    private val loader: UiController,
    private val callPermissionChecker: CallPhone,
    private val orderUpdater: RideStateStore,
    private val isTaltaTecDisabled: Boolean,
) : BaseStateVMInteractor<MibeRenDetailsParams, MibeRenDetailsState, MibeRenDetailsVM>() {

    /**
     * Shared as the actions stream of every attached card; with no replay, a card only sees values
     * emitted after it subscribes.
     */
    private val taltaTecDataStream = MutableSharedFlow<TaltaTecData>()

    private inner class CallTapHandler() {
        private suspend fun makeCall(phoneNumber: String) {
            val result = callPermissionChecker(phoneNumber)
            // Only a Left result shows a message; a successful call needs no further handling.
            if (result is Either2.Left) {
                loader.showMessage(stringResources.cannotMakeCallMsg)
            }
        }

        suspend operator fun invoke() {
            collectSafeForeground(
                actions.didTapCall()
                    .map {
                        currState.order
                    }
                    .filterIsInstance<LiveOrder.OnAir>()
            ) {
                makeCall(phoneNumber = it.sourceContactPhone)
            }
        }
    }


    private inner class BookAnyVehicleTapHandler() {
        suspend operator fun invoke() {
            collectSafeForeground(
                actions.didTapBookAnyVehicle()
            ) {
                handleBookAnyVehicleTap()
            }
        }

        private suspend fun handleBookAnyVehicleTap() {
            val tripOrder = currState.order.liveTripsOrder
            analytics.trackBookAnyVehicleClicked(
                crn = tripOrder.crn,
                deprecatedVehicleId = tripOrder.vehicle.id,
                geoRegionId = tripOrder.geoRegionId
            )
            analytics.logBookAnyClickedEvent(tripOrder = currState.order.liveTripsOrder)
            // Analytics are logged before this check, so a tap is tracked even when it is
            // rejected.
            val unallocatedOrder = tripOrder as? TripOrder.Pending.Unallocated
            // Any order that is not Unallocated already has a partner, so the user only gets a
            // message.
            if (unallocatedOrder == null)
                loader.showMessage(stringResources.partnerAlreadyAssignedMsg)
            else {
                when (val shouldDisplayVehicleName = unallocatedOrder.shouldDisplayVehicleName) {
                    is ShouldDisplayVehicleName.Yes -> {
                        navigator.onReallocationRequested(unallocatedOrder)
                    }
                    is ShouldDisplayVehicleName.No -> {
                        // An Unallocated order must carry ShouldDisplayVehicleName.Yes here; No
                        // ends the handler with an exception.
                        throw IllegalStateException("Something went wrong")
                    }
                }
            }
        }

    }

    private inner class StateStreamHandler() {
        suspend operator fun invoke() {
            collectSafeBackground(
                stateStream.mapNotNull { it.order as? LiveOrder.OnAir }
            ) {
                // Runs for every state emission whose order is OnAir, not just the first one.
                router.detachTaltaTec()
            }
        }
    }

    private inner class BottomLayoutHeightHandler() {
        suspend operator fun invoke() {
            actions.bottomLytHeightStream().filter { it > 0 }
                .collectLatest {
                    // Adds a fixed 56.0 to the reported height, so a height of 200 gives a top
                    // margin of 256.0. Zero or negative heights are dropped, and collectLatest
                    // cancels an unfinished update when a newer height arrives.
                    updateBottomSheetTopMargin(56.0 + it)
                }
        }
    }

    private inner class BillDetailsHandler() {
        suspend operator fun invoke() {
            collectSafeBackground(
                actions.didTapBillDetails()
            ) {
                navigator.onBillDetailsClick()
            }
        }
    }

    private inner class AttachTaltaTecHandler() {
        suspend operator fun invoke() {
            // When disabled, no growth card is ever attached, so the store is never marked as
            // attached.
            if (isTaltaTecDisabled) return
            collectSafeBackground(
                stateStream
                    .filter { it.taltaTec != null }
                    .map { Pair(it.order.liveTripsOrder.crn, it.taltaTec!!) }
            ) { (crn, taltaTec) ->
                attachTaltaTec(
                    crn,
                    taltaTec,
                    taltaTecDataStream
                )
                // Recording the attachment in the store lets the bottom sheet dismiss handler
                // reapply this same -16.0 margin later.
                orderUpdater.updateTaltaTecAttached(true)
                updateBottomSheetTopMargin(-16.0)
            }
        }

        private suspend fun attachTaltaTec(
            crn: String,
            taltaTec: TaltaTec,
            taltaTecStream: Flow<TaltaTecData>
        ) {
            val params = TaltaTecParams(
                crn = crn,
                taltaTec = taltaTec,
                actionsStream = taltaTecStream
            )
            router.attachTaltaTec(
                params = params,
                clickHandler = TaltaTecClickHandler()
            )
        }
    }

    private inner class BottomSheetDismissHandler : DismissListener {
        private fun canSetBottomSheetTopMargin(): Boolean = currState.isTaltaTecAttached

        override fun onDismiss() {
            // onDismiss is not a suspend function, so the margin update runs in a launched
            // coroutine.
            launch {
                // The -16.0 margin is restored only while a growth card is attached; otherwise
                // dismissing leaves the current margin as it is.
                if (canSetBottomSheetTopMargin()) updateBottomSheetTopMargin(-16.0)
            }
        }
    }

    private inner class ChatNotificationHandler() {
        suspend operator fun invoke() {
            // The chat opens only when the screen was reached from a chat notification.
            if (liveOrderSource.openedViaChatNotification) {
                val tripOrder = liveOrderSource.liveOrder.liveTripsOrder
                analytics.trackSendbirdNotificationTap(crn = tripOrder.crn)
                initiateChat()
            }
        }
    }

    private inner class TaltaTecHeightHandler () {
        suspend operator fun invoke () {
            collectSafeBackground(
                actions.taltaTecHeightStream().distinctUntilChanged()
            ) {
                updateBottomSheetTopMargin(it.toDouble())
            }
        }
    }

    private inner class TaltaTecClickHandler : TaltaTecClickListener {
        override fun onTaltaTecClick(actionDetails: ActionDetails) {
            navigator.onTaltaTecClick(actionDetails = actionDetails)
        }
    }

}
