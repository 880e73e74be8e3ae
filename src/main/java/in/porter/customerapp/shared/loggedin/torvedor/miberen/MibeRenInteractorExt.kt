/*
 * Runs the reschedule flow for a draft trip order by attaching and detaching child screens through
 * the router. attachSlotPicker fetches schedule-booking campaigns and, when the first one is
 * Available, opens slot selection. A chosen slot leads to a confirmation popup, and that popup's
 * outcomes lead to a success screen, a return to the slot picker, or repository refreshes. A
 * separate TorraNia listener can hand off into the same popup as a nudge. Every callback launches
 * a coroutine in the interactor's scope and reaches the router, so router must be assigned before
 * any flow starts.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import app.booking.BookingStatusParams
import booking.slots.BookingSlotListener
import booking.slots.SlotSelectionDependency
import booking.slots.SlotSelectionParams
import app.cytefen.cancel.TorraNiaListener
import com.soywiz.klock.TimeSpan
import com.soywiz.klock.seconds
import app.ui.res.CrashExceptionHandler
import app.environment3.generateUUID
import app.fare3.RestrictionState
import app.fare3.TripOrder
import app.flux.InteractorCoroutineExceptionHandler
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.ScheduleBookingResponse
import `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.torrania.data.models.TorraNiaError
import `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.rescheduledrafttrip.EvdeMexTripPopup
import `in`.porter.customerapp.shared.review.checkout.CheckoutBooking
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import app.language4.LocaleSettings
import app.miberen.MibeRenAttachments
import app.miberen.MibeRenListener
import app.miberen.MibeRenParams
import app.oblato.MibeRenState
import app.oblato.MibeRenViewModel
import app.melriro.MibeRenMapper
import app.melriro.MibeRenVM
import app.melriro.MapView
import app.logger2.LoggerOwner
import quotation.repo.CampaignRepo
import reschedule.EvdeMexTripDependency
import reschedule.EvdeMexTripListener
import app.booking4.BookingSlotsState
import app.booking4.ScheduleBookingState
import talratro.ScheduledBookingTimeFormatter
import app.scheduling.BottomSheetType
import landania.ViewModelDispatchers
import app.ui.controls.UiController

/**
 * Passes the shared interactor wiring to BaseStateVMInteractor and keeps the UI controller, the
 * campaign repo, the params and the listener for the reschedule flows below.
 */
open class MibeRenInteractorExt(
    dispatcher: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    internal val params: MibeRenParams,
    reducer: MibeRenViewModel,
    vmMapper: MibeRenMapper,
    appLanguageRepo: LocaleSettings,
    presenter: MapView,
    private val uiUtility: UiController,
    private val scheduleBookingRepo: CampaignRepo,
    internal val listener: MibeRenListener,
) : BaseStateVMInteractor<MibeRenParams, MibeRenState, MibeRenVM>(
    dispatcher,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params,
) {

    /**
     * Set by the builder right after it builds the interactor, before it becomes active.
     */
    lateinit var router: MibeRenAttachments

    /**
     * Errors from the fetch and from attaching the picker are both caught here, so callers never
     * see an exception. An empty campaign list, or a first campaign that is not Available, ends
     * the call silently with nothing attached.
     */
    suspend fun attachSlotPicker(
        order: TripOrder.ActiveTripOrder.DraftTripsOrder,
        cancelReason: Int?
    ) {
        try {
            // The loader covers only the network fetch, which is scoped to this order's single
            // vehicle id and its geo region.
            val scheduleBookingCampaigns = uiUtility.withLoader {
                scheduleBookingRepo.getScheduleBookingCampaigns(
                    listOf(order.vehicle.id),
                    order.geoRegionId
                )
            }
            // Only the first campaign decides whether the slot picker is shown
            if (scheduleBookingCampaigns.isNotEmpty() &&
                scheduleBookingCampaigns.first() is ScheduleBookingState.Available
            ) {
                showSlotSelection(
                    scheduleBookingCampaigns.first() as ScheduleBookingState.Available,
                    order,
                    cancelReason
                )
            }
        } catch (ex: Exception) {
            CrashExceptionHandler.invoke(ex)
            // An exception without a message is still reported to the crash handler but shows
            // nothing to the user.
            ex.message?.let {
                uiUtility.showMessage(it)
            }
        }
    }

    private suspend fun showSlotSelection(
        available: ScheduleBookingState.Available,
        order: TripOrder.ActiveTripOrder.DraftTripsOrder,
        cancelReason: Int?
    ) {
        val routeInfo = order.routeDetails.waypointInfo
        // A route whose waypoint info is RestrictionState.Has with three waypoints gives a
        // stopCount of 3. Any other state gives 0.
        val stopCount = if (routeInfo is RestrictionState.Has) {
            routeInfo.waypoints.size
        } else 0
        // prevScheduleBookingData rebuilds the order's current booking as the starting selection.
        // The scheduled date fills both fields of AvailableDate, and the slot carries the order's
        // start and end times with a fresh UUID. isForReschedule and the RESCHEDULE source mark
        // this picker as a reschedule rather than a new booking.
        val params = SlotSelectionParams(
            vehicleName = order.vehicle.displayName,
            waypointCount = stopCount,
            scheduleBookingData = available,
            prevScheduleBookingData = CheckoutBooking.ScheduleBooking(
                available.slotCampaign.campaignId,
                ScheduleBookingState.Available.AvailableDate(
                    order.scheduledDate,
                    order.scheduledDate
                ),
                null,
                BookingSlotsState.BookingSlotAvailable.SlotModel(
                    0,
                    order.scheduledStartTime,
                    order.scheduledEndTime,
                    false,
                    generateUUID()
                )
            ),
            nextStepOption = ScheduleBookingResponse.ButtonConfig.NextStep.SELECT_BOOK_LATER,
            fare = order.estimatedFareDetails.billDetails.netFare,
            isForReschedule = true,
            cancelReasonId = cancelReason,
            sourceOption = ScheduleBookingState.Available.BookingOption.BookingOptionType.BOOK_LATER,
            vehicleId = order.vehicle.id,
            slotSelectionSource = BottomSheetType.RESCHEDULE
        )
        // The listener captures this order and cancel reason, so every later step of the flow acts
        // on the same order.
        router?.attachSlotSelection(
            SlotSelectionDependency(
                listener = SlotSelectionListenerImpl(order, cancelReason),
                params = params,
                scheduleBookingRepo = scheduleBookingRepo
            )
        )
    }

    /**
     * Handles callbacks from the slot picker. Express and book-now choices are ignored in
     * rescheduling, and only a slot choice or a dismiss changes the screen.
     */
    inner class SlotSelectionListenerImpl(
        private val order: TripOrder.ActiveTripOrder.DraftTripsOrder,
        private val cancelReason: Int?
    ) : BookingSlotListener {
        override fun onExpressBookingSelected(fareChange: Int) {
        }

        override fun onBookNowSelected(fareChange: Int) {
        }

        override fun onSlotSelected(
            campaignId: String,
            date: ScheduleBookingState.Available.AvailableDate,
            slot: BookingSlotsState.BookingSlotAvailable.SlotModel,
            fareChange: Int
        ) {
            // Detaching and attaching run in order inside one coroutine, so the picker is gone
            // before the confirmation popup is attached.
            launch {
                router?.detachSlotSelection()
                attachRescheduleContextPopup(slot, date, campaignId, order)
            }
        }

        override fun onDismiss() {
            launch {
                router?.detachSlotSelection()
            }
        }

        /**
         * Builds the confirmation popup with the slot formatted for display and a flag telling it
         * whether this reschedule came with a cancel reason. Its outcomes go to an
         * EvdeMexTripListenerImpl for the same order.
         */
        private suspend fun attachRescheduleContextPopup(
            slot: BookingSlotsState.BookingSlotAvailable.SlotModel,
            date: ScheduleBookingState.Available.AvailableDate,
            campaignId: String,
            order: TripOrder.ActiveTripOrder.DraftTripsOrder
        ) {
            val message = order.message
            val hasCancelReason = cancelReason != null
            val formattedSlot = ScheduledBookingTimeFormatter.invoke(date.date, slot.startTime, slot.endTime)
            router?.attachReschedulePopup(
                EvdeMexTripDependency(
                    EvdeMexTripListenerImpl(order),
                    EvdeMexTripPopup.ConfirmationPopup(
                        slot,
                        campaignId,
                        date,
                        formattedSlot,
                        order,
                        message,
                        hasCancelReason
                    )
                )
            )
        }
    }

    /**
     * Reacts to the TorraNia screen for one draft order. Each path first detaches that screen.
     */
    inner class VelveLioTripListenerImpl(
        private val order: TripOrder.ActiveTripOrder.DraftTripsOrder
    ) : TorraNiaListener {
        override fun dismissTorraNia() {
            launch {
                router?.detachTorraNia()
            }
        }

        /**
         * The parent is told the order finished whether or not the history refresh succeeds. A
         * failed refresh is only logged and reported to the crash handler.
         */
        override fun torraNiaDone() {
            launch {
                try {
                    params.orderHistoryRepo.refresh()
                    listener.onOrderCompletedOrCancelled()
                } catch (ex: Exception) {
                    logger.error(ex) { "Failed to refresh order history" }
                    CrashExceptionHandler.invoke(ex)
                    listener.onOrderCompletedOrCancelled()
                }
            }
        }

        override fun onTorraNiaBackTap() {
            launch {
                router?.detachTorraNia()
            }
        }

        /**
         * The toast is shown at once, without waiting for the detach. The draft-order refresh runs
         * under a loader in its own coroutine, so it does not wait for the detach either, and it
         * uses the captured order's crn.
         */
        override fun onInvalidDraftOrderState(crn: String, e: TorraNiaError) {
            launch {
                router?.detachTorraNia()
            }
            uiUtility.showToast(e.message)
            launch {
                uiUtility.withLoader { params.tripsRepo.refreshDraftOrder(order.crn) }
            }
        }

        override fun showRescheduleNudge(
            oldCancelReason: Int,
            oldCancelComment: String?
        ) {
            // Closes TorraNia before opening the nudge popup, which carries the earlier cancel
            // reason and comment.
            launch {
                router?.detachTorraNia()
                attachRescheduleContextPopup(oldCancelReason, oldCancelComment)
            }
        }

        private suspend fun attachRescheduleContextPopup(
            oldCancelReason: Int,
            oldCancelComment: String?
        ) {
            router?.attachReschedulePopup(
                EvdeMexTripDependency(
                    EvdeMexTripListenerImpl(order),
                    EvdeMexTripPopup.NudgePopup(
                        cancelReason = oldCancelReason,
                        cancelComment = oldCancelComment,
                        order = order
                    )
                )
            )
        }
    }

    /**
     * Reacts to outcomes of the reschedule popup, whether it was opened as a confirmation or as a
     * nudge, always for the captured order.
     */
    inner class EvdeMexTripListenerImpl(
        internal val order: TripOrder.ActiveTripOrder.DraftTripsOrder
    ) : EvdeMexTripListener {
        /**
         * The draft-order refresh runs in a child coroutine after the popup is detached, with no
         * loader shown.
         */
        override fun onCancellationError() {
            launch {
                router?.detachReschedulePopup()
                launch {
                    params.tripsRepo.refreshDraftOrder(order.crn)
                }
            }
        }

        /**
         * The history refresh is launched as a child coroutine, so the parent listener is notified
         * without waiting for it to finish.
         */
        override fun onCancellationSuccess() {
            launch {
                router?.detachReschedulePopup()
                launch {
                    params.orderHistoryRepo.refresh()
                }
                listener.onOrderCompletedOrCancelled()
            }
        }

        override fun onEvdeMexTripSuccess(
            slot: BookingSlotsState.BookingSlotAvailable.SlotModel,
            date: ScheduleBookingState.Available.AvailableDate,
            campaignId: String
        ) {
            launch {
                router?.detachReschedulePopup()
                attachRescheduleSuccessScreen(slot, date, campaignId)
            }
        }

        /**
         * Loops back into attachSlotPicker with the given reason, which fetches campaigns again
         * before the picker reopens.
         */
        override fun openSlotSelectionScreen(oldCancelReason: Int?) {
            launch {
                router?.detachReschedulePopup()
                attachSlotPicker(order, oldCancelReason)
            }
        }

        private suspend fun attachRescheduleSuccessScreen(
            slot: BookingSlotsState.BookingSlotAvailable.SlotModel,
            date: ScheduleBookingState.Available.AvailableDate,
            campaignId: String
        ) {
            // The close listener receives both this interactor and this popup listener, so closing
            // the success screen can act on either one.
            router?.attachSuccessScreen(
                RescheduleCloseListener(
                    extension = this@MibeRenInteractorExt,
                    listener = this@EvdeMexTripListenerImpl
                ),
                BookingStatusParams(
                    scheduleBookingData = CheckoutBooking.ScheduleBooking(
                        campaignId,
                        date,
                        null,
                        slot
                    ),
                    vehicleName = order.vehicle.displayName,
                    isForRescheduling = true
                )
            )
        }
    }

    companion object : LoggerOwner {
        /**
         * A klock TimeSpan of two seconds, defined once on the companion object.
         */
        internal val MAP_TRANSITION_DURATION_ON_TRIP_CREATION = 2.seconds
    }
}
