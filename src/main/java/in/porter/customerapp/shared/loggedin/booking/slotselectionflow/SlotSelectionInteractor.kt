/*
 * Runs a bottom sheet for picking a booking slot. When it becomes active, it sets the booking
 * option from the params' next step and fetches slots for the selected date. It then listens to
 * each user tap stream in its own coroutine. Each stream goes to a small FlowCollector that reads
 * currState, pushes changes through the reducer and logs analytics. Date and group taps first pass
 * through filter flows that drop them unless book later is selected. Fetched slots reach
 * handleResponse, which either dismisses the sheet through the dependency listener or stores the
 * slots and auto-selects a grouped slot.
 */
package `in`.porter.customerapp.shared.loggedin.booking.slotselectionflow

import app.booking4.BookingSlotsState
import app.booking4.BookingSlotsState.BookingSlotAvailable
import app.booking4.BookingSlotsState.BookingSlotAvailable.GroupedSlotModel
import app.booking4.ScheduleBookingState
import app.booking4.ScheduleBookingState.Available.AvailableDate
import app.booking4.ScheduleBookingState.Available.BookingOption.BookingOptionType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import app.scheduling.slot.SlotSelectionState
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.ScheduleBookingResponse.ButtonConfig.NextStep.DIRECT_CHECKOUT
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.ScheduleBookingResponse.ButtonConfig.NextStep.SELECT_BOOK_LATER
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.ScheduleBookingResponse.ButtonConfig.NextStep.SELECT_BOOK_NOW
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.ScheduleBookingResponse.ButtonConfig.NextStep.SELECT_EXPRESS
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import landania.ViewModelDispatchers
import app.flux.InteractorCoroutineExceptionHandler
import com.soywiz.klock.DateFormat
import com.soywiz.klock.DateTime
import customerapp.base.runSafelyWithLogger
import kotlinx.coroutines.launch
import app.language4.LocaleSettings
import booking.slots.SlotSelectionDependency
import booking.slots.SlotSelectionParams
import app.scheduling.SlotSelectionAnalytics
import app.scheduling.slot.SlotSelectionViewModel
import app.slot.ScheduleBookingMapper
import app.slot.SlotSelectionEvents
import app.slot.SlotSelectionVM
import app.ui.controls.UiController

/**
 * The reducer, vmMapper, dependency and analytics go to the base class and are also kept as
 * properties, so the nested collectors can reach them through their interactor reference.
 */
class SlotSelectionInteractor(
    dispatchers: ViewModelDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    appLanguageRepo: LocaleSettings,
    internal val reducer: SlotSelectionViewModel,
    internal val vmMapper: ScheduleBookingMapper,
    private val presenter: SlotSelectionEvents,
    internal val dependency: SlotSelectionDependency,
    internal val uiUtility: UiController,
    internal val analytics: SlotSelectionAnalytics,
) : BaseStateVMInteractor<SlotSelectionParams, SlotSelectionState, SlotSelectionVM>(
    dispatchers = dispatchers,
    coroutineExceptionHandler = interactorCoroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = appLanguageRepo.values,
    presenter = presenter,
    params = dependency.params
) {
    private suspend fun getBookingSlots() {
        // The slots of the selected date are fetched for the campaign; a failed fetch gives null,
        // which handleResponse treats as no slots.
        val selectedDate: AvailableDate = currState.selectedDate
        // The date comes from currState, so a caller must update the selected date in the reducer
        // before calling this, as DateTapCollector does. The campaign id of the slot campaign is
        // sent as the time slot id.
        val response = runSafelyWithLogger(
            doSomething = {
                dependency.scheduleBookingRepo.getBookingSlots(
                    date = selectedDate.date,
                    timeSlotId = dependency.params.scheduleBookingData.slotCampaign.campaignId
                )
            },
            handler = { null },
            tag = "SlotSelectionInteractor",
            message = "Failed to fetch booking slots for ${selectedDate.date}"
        )
        handleResponse(response)
    }

    private suspend fun handleResponse(response: BookingSlotsState?) {
        // Any state other than BookingSlotAvailable, including null from a failed fetch, closes
        // the sheet through the listener instead of showing an empty list.
        if (response !is BookingSlotAvailable) {
            dependency.listener.onDismiss()
            return
        }
        // Slots are stored first, then a grouped slot is picked, then visibility is logged.
        // Visibility is logged only when slots exist.
        reducer.updateAvailableSlot(response)
        selectGroupedSlot(response)
        analytics.logBottomSheetVisible()
    }

    /**
     * groupedSlots must hold at least one slot that is not currently selected, or first throws
     * NoSuchElementException. The only exception is a single-slot list, which is taken as is.
     * Excluding the current selection means a re-run with several slots moves to a different slot.
     */
    private suspend fun selectGroupedSlot(availableSlot: BookingSlotAvailable) {
        var selectedGroupedSlot: GroupedSlotModel? = null
        // choose the only slot available if it exists
        if (availableSlot.groupedSlots.size == 1) {
            selectedGroupedSlot = availableSlot.groupedSlots.first()
        } else {
            // Worked example: at 14:20 local, nextHour is 15, so a slot whose startTime parses as
            // "3:00 PM" matches. At 23:xx, nextHour is 24, which no parsed hour equals, so the
            // fallback picks the first slot that is not selected. tryParse with doThrow = false
            // gives null for an unreadable time, and such a slot never matches.
            val nextHour = DateTime.nowLocal().hours + 1
            // choose next hour slot if available & not selected, else choose first available
            selectedGroupedSlot = availableSlot.groupedSlots.find {
                DateFormat("h:mm a").tryParse(it.startTime, doThrow = false)?.hours == nextHour &&
                    it.id != currState.selectedGroupSlot?.id
            } ?: availableSlot.groupedSlots.first { it.id != currState.selectedGroupSlot?.id }
        }
        // The chosen slot is stored and its tap logged as if the user had picked it.
        reducer.updateSelectedGroupSlot(selectedGroupedSlot)
        analytics.logGroupSlotTap(
            date = availableSlot.date,
            startTime = selectedGroupedSlot.startTime,
            endTime = selectedGroupedSlot.endTime
        )
    }

    /**
     * Each tap handler suspends while it collects its stream, so each needs its own launch.
     * Calling them in sequence would block every handler after the first. The init fetch runs
     * alongside the tap collection, not before it.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch { InitHandler().invoke() }
        launch { DidTapOnBookNowOptionHandler().invoke() }
        launch { DidTapOnBookLaterOptionHandler().invoke() }
        launch { DidTapOnProceedBtnHandler().invoke() }
        launch { DidTapOnCloseBtnHandler().invoke() }
        launch { DidTapOnDateHandler().invoke() }
        launch { DidTapOnSlotHandler().invoke() }
        launch { DidTapOnGroupHandler().invoke() }
    }

    private inner class InitHandler {
        suspend operator fun invoke() {
            // The when is an expression over NextStep, so a new constant fails compilation until
            // it is mapped here. DIRECT_CHECKOUT opens with book now selected, the same as
            // SELECT_BOOK_NOW.
            val bookingOptionType = when (dependency.params.nextStepOption) {
                SELECT_BOOK_NOW -> BookingOptionType.BOOK_NOW
                SELECT_EXPRESS -> BookingOptionType.EXPRESS_BOOKING
                SELECT_BOOK_LATER -> BookingOptionType.BOOK_LATER
                DIRECT_CHECKOUT -> BookingOptionType.BOOK_NOW
            }
            reducer.updateSelectedOption(bookingOptionType)
            // The option is set before the fetch, so the sheet shows the right option while the
            // slots load.
            getBookingSlots()
        }
    }

    private inner class DidTapOnBookNowOptionHandler {
        suspend operator fun invoke() {
            presenter.didTapOnBookNowOption()
                .collect(BookNowTapCollector(this@SlotSelectionInteractor))
        }
    }

    private inner class DidTapOnBookLaterOptionHandler {
        suspend operator fun invoke() {
            presenter.didTapOnBookLaterOption()
                .collect(BookLaterTapCollector(this@SlotSelectionInteractor))
        }
    }

    private inner class DidTapOnProceedBtnHandler {
        suspend operator fun invoke() {
            // The vehicle id is read once, when collection starts, and is handed to the collector
            // for every proceed tap.
            val vehicleId = dependency.params.vehicleId
            presenter.didTapOnProceedBtn()
                .collect(OptionSelectionCollector(this@SlotSelectionInteractor, vehicleId))
        }
    }

    private inner class DidTapOnCloseBtnHandler {
        suspend operator fun invoke() {
            presenter.didTapOnCloseBtn()
                .collect(BottomSheetDismissCollector(this@SlotSelectionInteractor))
        }
    }

    private inner class DidTapOnDateHandler {
        suspend operator fun invoke() {
            // Date taps pass only while book later is selected.
            DateFilterFlow(presenter.didTapOnDate(), this@SlotSelectionInteractor)
                .collect(DateTapCollector(this@SlotSelectionInteractor))
        }
    }

    private inner class DidTapOnSlotHandler {
        suspend operator fun invoke() {
            FilteredSlotFlow(presenter.didTapOnSlot(), this@SlotSelectionInteractor)
                .collect(SlotTapCollector(this@SlotSelectionInteractor))
        }
    }

    private inner class DidTapOnGroupHandler {
        suspend operator fun invoke() {
            GroupFilterFlow(presenter.didTapOnGroupSlot(), this@SlotSelectionInteractor)
                .collect(GroupTapCollector(this@SlotSelectionInteractor))
        }
    }

    private class BookLaterTapCollector(
        private val interactor: SlotSelectionInteractor
    ) : FlowCollector<Unit> {

        override suspend fun emit(value: Unit) {
            interactor.reducer.updateSelectedOption(BookingOptionType.BOOK_LATER)
            // An existing group selection is kept. Otherwise one is auto-picked from the slots
            // already loaded for the date. If no slots are loaded, nothing is selected.
            if (interactor.currState.selectedGroupSlot == null) {
                interactor.currState.availableSlotForDate?.let {
                    interactor.selectGroupedSlot(it)
                }
            }
            interactor.analytics.logBookLaterTap()
        }
    }

    private class BookNowTapCollector(
        private val interactor: SlotSelectionInteractor
    ) : FlowCollector<Unit> {

        override suspend fun emit(value: Unit) {
            // Book now falls back to the express option when the mapper gives no book-now option.
            // If neither exists, the tap is ignored, with no state change and no analytics.
            val bookNowOption = (
                interactor.vmMapper.getBookNowOption(interactor.dependency.params)
                    ?: interactor.vmMapper.getExpressBookingOption(interactor.dependency.params)
                )
            bookNowOption ?: return

            // Every option type other than EXPRESS_BOOKING is stored and logged as book now.
            when (bookNowOption.optionType) {
                BookingOptionType.EXPRESS_BOOKING -> {
                    interactor.reducer.updateSelectedOption(BookingOptionType.EXPRESS_BOOKING)
                    interactor.analytics.logExpressBookingTap()
                }

                else -> {
                    interactor.reducer.updateSelectedOption(BookingOptionType.BOOK_NOW)
                    interactor.analytics.logBookNowTap()
                }
            }
        }
    }

    private class BottomSheetDismissCollector(
        private val interactor: SlotSelectionInteractor
    ) : FlowCollector<Unit> {

        /**
         * The dismissal is logged first, then the listener is told to close.
         */
        override suspend fun emit(value: Unit) {
            interactor.analytics.logBottomSheetDismissed()
            interactor.dependency.listener.onDismiss()
        }
    }

    /**
     * All Flow members are delegated to the wrapped flow, but collect is overridden to wrap the
     * downstream collector. The selected option is therefore checked at each emission, not once at
     * subscription.
     */
    private class DateFilterFlow(
        private val flow: Flow<String>,
        private val interactor: SlotSelectionInteractor
    ) : Flow<String> by flow {

        override suspend fun collect(collector: FlowCollector<String>) {
            flow.collect(
                DateFilterCollector(
                    collector = collector,
                    interactor = interactor
                )
            )
        }

        private class DateFilterCollector(
            private val collector: FlowCollector<String>,
            private val interactor: SlotSelectionInteractor
        ) : FlowCollector<String> {

            override suspend fun emit(value: String) {
                // only passed on while book later is selected
                if (interactor.currState.selectedOption == BookingOptionType.BOOK_LATER) {
                    collector.emit(value)
                }
            }
        }
    }

    private class DateTapCollector(
        private val interactor: SlotSelectionInteractor
    ) : FlowCollector<String> {

        override suspend fun emit(value: String) {
            // The tapped value is matched against displayDate. With duplicate display dates the
            // first match wins. An unknown value is ignored.
            val selectedDate = interactor.dependency.params.scheduleBookingData.slotCampaign
                .availableDates
                .find { it.displayDate == value }

            selectedDate ?: return

            interactor.reducer.updateSelectedDate(selectedDate)
            interactor.analytics.logDateTap(selectedDate.displayDate)
            // Slots are fetched only after the reducer holds the new date, because getBookingSlots
            // reads the date from currState.
            interactor.getBookingSlots()
        }
    }

    /**
     * Works like DateFilterFlow, applied to group-slot taps: the check runs on each emission.
     */
    private class GroupFilterFlow(
        private val flow: Flow<String>,
        private val interactor: SlotSelectionInteractor
    ) : Flow<String> by flow {

        override suspend fun collect(collector: FlowCollector<String>) {
            flow.collect(GroupFilterCollector(collector, interactor))
        }

        private class GroupFilterCollector(
            private val collector: FlowCollector<String>,
            private val interactor: SlotSelectionInteractor
        ) : FlowCollector<String> {

            override suspend fun emit(value: String) {
                // only passed on while book later is selected
                if (interactor.currState.selectedOption == BookingOptionType.BOOK_LATER) {
                    collector.emit(value)
                }
            }
        }
    }

    private class GroupTapCollector(
        private val interactor: SlotSelectionInteractor
    ) : FlowCollector<String> {

        override suspend fun emit(value: String) {
            // A group tap before any slots are loaded for the date is ignored.
            val availableTimeSlots: BookingSlotAvailable = interactor.currState.availableSlotForDate ?: return
            // Tapping the group that is already selected finds nothing when there are several
            // groups, so null is passed on. With a single group, the tap keeps that group
            // selected. Example: with groups A and B and A selected, tapping A passes null, while
            // tapping B selects B.
            val selectedGroupedSlot = availableTimeSlots.groupedSlots.find {
                it.id == value &&
                    (
                        availableTimeSlots.groupedSlots.size == 1 ||
                            it.id != interactor.currState.selectedGroupSlot?.id
                        )
            }
            // An id that is not in the list also sends null to the reducer, and no tap is logged.
            interactor.reducer.updateSelectedGroupSlot(selectedGroupedSlot)
            selectedGroupedSlot?.let {
                interactor.analytics.logGroupSlotTap(
                    date = availableTimeSlots.date,
                    startTime = it.startTime,
                    endTime = it.endTime
                )
            }
        }
    }
}
