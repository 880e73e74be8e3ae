package `in`.porter.customerapp.shared.loggedin.booking.slotselectionflow

import `in`.porter.customerapp.shared.loggedin.quotation.data.model.ScheduleBookingResponse.ButtonConfig.NextStepOption.DIRECT_CHECKOUT
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.ScheduleBookingResponse.ButtonConfig.NextStepOption.SELECT_BOOK_LATER
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.ScheduleBookingResponse.ButtonConfig.NextStepOption.SELECT_BOOK_NOW
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.ScheduleBookingResponse.ButtonConfig.NextStepOption.SELECT_EXPRESS
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import landania.ViewModelDispatchers
import app.ui.res.CrashExceptionHandler
import app.flux.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import app.language4.LocaleSettings
import app.booking4.BookingSlotsState
import app.booking4.BookingSlotsState.BookingSlotAvailable
import app.booking4.ScheduleBookingState.Available.BookingOption.BookingOptionType
import booking.slots.SlotSelectionDependency
import booking.slots.SlotSelectionParams
import app.scheduling.SlotSelectionAnalytics
import app.scheduling.slot.SlotSelectionState
import app.scheduling.slot.SlotSelectionViewModel
import app.slot.ScheduleBookingMapper
import app.slot.SlotSelectionEvents
import app.slot.SlotSelectionVM
import app.ui.controls.UiController

class SlotSelectionInteractor(
    dispatchers: ViewModelDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    appLanguageRepo: LocaleSettings,
    private val reducer: SlotSelectionViewModel,
    private val vmMapper: ScheduleBookingMapper,
    private val presenter: SlotSelectionEvents,
    private val dependency: SlotSelectionDependency,
    private val uiUtility: UiController,
    private val analytics: SlotSelectionAnalytics
) : BaseStateVMInteractor<SlotSelectionParams, SlotSelectionState, SlotSelectionVM>(
    dispatchers = dispatchers,
    interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
    reducer = reducer,
    mapper = vmMapper,
    appLanguageMap = appLanguageRepo.values,
    eventPresenter = presenter,
    arg = dependency.params
) {

    private suspend fun getBookingSlots() {
        val response = try {
            dependency.scheduleBookingRepo.getBookingSlots(
                dependency.params.scheduleBookingData.slotCampaign.campaignId,
                currState.selectedDate.date
            )
        } catch (ex: Exception) {
            // report the handled exception and go on without a response
            CrashExceptionHandler(ex)
            // Returning null sends the flow through handleResponse, which then dismisses the
            // sheet.
            null
        }

        handleResponse(response)

    }

    private suspend fun handleResponse(response: BookingSlotsState?) {
        // A null from a failed fetch or any state other than BookingSlotAvailable closes the sheet
        // through the listener, so no error view is shown here.
        if (response !is BookingSlotAvailable) {
            dependency.listener.onDismiss()
            return
        }
        // The slots are stored before a group is picked, so the group choice and the analytics
        // event follow the new slots.
        reducer.updateAvailableSlot(response)
        selectGroupedSlot(response)
        analytics.logBottomSheetVisible()
    }


    private suspend fun selectGroupedSlot(response: BookingSlotAvailable) {
        // first group that holds the selected slot or that the mapper marks as selected
        val groupedSlot = response.groupedSlots.firstOrNull { groupedSlot ->
            val selectedSlotId = currState.selectedSlot?.uniqueId
            (selectedSlotId != null && groupedSlot.slot.any { it.uniqueId == selectedSlotId }) ||
                vmMapper.isGroupedSlotSelected(groupedSlot, currState)
        }
        // This can be null when no group holds the selected slot and the mapper marks none, and it
        // is passed on as is.
        reducer.updateSelectedGroupSlot(groupedSlot)
    }

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each handler collects in its own coroutine until the interactor's scope ends, so the
        // first slot fetch runs alongside the tap listeners.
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
            val bookingOptionType = when (dependency.params.nextStepOption) {
                SELECT_BOOK_NOW -> BookingOptionType.BOOK_NOW
                SELECT_EXPRESS -> BookingOptionType.EXPRESS_BOOKING
                SELECT_BOOK_LATER -> BookingOptionType.BOOK_LATER
                // DIRECT_CHECKOUT opens on the book-now option. Because this `when` is used as a
                // value without an else, a new option must be mapped here before the code
                // compiles.
                DIRECT_CHECKOUT -> BookingOptionType.BOOK_NOW
            }
            reducer.updateSelectedOption(bookingOptionType)
            getBookingSlots()
        }
    }

    private inner class DidTapOnBookNowOptionHandler {
        suspend operator fun invoke() {
            presenter.didTapOnBookNowOption()
                .collect {
                    reducer.updateSelectedOption(selectedOption = BookingOptionType.BOOK_NOW)
                }
        }
    }

    private inner class DidTapOnBookLaterOptionHandler {
        suspend operator fun invoke() {
            presenter.didTapOnBookLaterOption()
                .collect {
                    reducer.updateSelectedOption(selectedOption = BookingOptionType.BOOK_LATER)
                    analytics.updatedSlotClicked(currState.selectedDate)
                }
        }
    }

    private inner class DidTapOnProceedBtnHandler {
        suspend operator fun invoke() {
            // The vehicle id is read once from the params before collecting, and every confirm
            // uses that same value.
            val vehicleId = dependency.params.vehicleId
            presenter.didTapOnProceedBtn()
                .collect { dependency.listener.onConfirmSlot(currState.createDateTimeSlotResponse(vehicleId)) }
        }
    }

    private inner class DidTapOnCloseBtnHandler {
        suspend operator fun invoke() {
            presenter.didTapOnCloseBtn()
                .collect { dependency.listener.onDismiss() }
        }
    }

    private inner class DidTapOnDateHandler {
        suspend operator fun invoke() {
            presenter.didTapOnDate()
                .filter { it != currState.selectedDate }
                .collect {
                    // Loading is set before the date changes and the slots are fetched for the new
                    // date, which getBookingSlots reads from currState.
                    reducer.updateLoading(true)
                    reducer.updateSelectedDate(selectedDate = it)
                    analytics.updatedSlotClicked(it)
                    getBookingSlots()
                }
        }
    }

    private inner class DidTapOnSlotHandler {
        suspend operator fun invoke() {
            presenter.didTapOnSlot()
                .filter { it != currState.selectedSlot }
                .collect {
                    reducer.updateSelectedSlot(selectedSlot = it)
                    analytics.slotUpdated(it)
                }
        }
    }

    private inner class DidTapOnGroupHandler {
        suspend operator fun invoke() {
            presenter.didTapOnGroupSlot()
                .filter { it != currState.selectedGroupedSlot }
                .collect {
                    // A group tap selects by the group's priority value, not by the group object
                    // itself.
                    reducer.updateSelectedSlot(it.priority)
                    analytics.groupUpdated(it)
                }
        }
    }
}
