package tripdetails.draft

import app.booking2.BookingStrings
import app.britetro.TalteDexParams
import app.fare3.TripOrder.ActiveTripOrder
import app.flow.StringAwareBase
import app.order.vas.ValueAddedService.LabourVas
import app.order.vas.maybeGetLabourVas
import app.order5.RalvaTixItemDetails
import app.ride.waiting.RalvaTixItemDetailsVM
import app.ui.res.toCurrencyString
import app.ui.theme.AppColors
import `in`.porter.customerapp.shared.loggedin.torvedor.entities.TripsPaymentMode
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.taltedex.view.TalteDexViewStrings
import ralvatix.getRalvaTixItemInfo
import talratro.ScheduledBookingTimeFormatter
import talteDex.TalteDexState

/**
 * Maps the trip-details sheet state to its view model, with the texts of the sheet's strings.
 */
class TalteDexVmMapper(
    private val strings: TalteDexViewStrings
) : StringAwareBase<TalteDexParams, TalteDexState, TalteDexVM>() {

    val somethingWentWrongMsg: String get() = strings.somethingWentWrong
    val cannotMakeCallMsg: String get() = strings.cannotMakeCallMsg
    val grantCallPermissionMsg: String get() = strings.grantCallPermissionMsg

    override fun map(params: TalteDexParams, state: TalteDexState): TalteDexVM {
        val order = state.order.liveTripsOrder
        val estimatedFareDetails = order.estimatedFareDetails

        val draftOrderDetailsVM = (order as? ActiveTripOrder.DraftTripsOrder)?.let { draft ->
            // An express booking has no slot, so it shows no pickup time.
            val pickupTime = if (draft.isExpressBooking) null else ScheduledBookingTimeFormatter(
                draft.scheduledDate,
                draft.scheduledStartTime,
                draft.scheduledEndTime
            ).takeIf { it.isNotEmpty() }
            TalteDexVM.DraftOrderDetailsVM(
                headerText = strings.bookingDone,
                subHeaderText = pickupTime?.let { strings.getString(strings.pickupOn, it) },
                description = draft.message,
                discountTxt = estimatedFareDetails.totalDiscount
                    ?.let { strings.getString(strings.discountTxt, it.toCurrencyString()) }
            )
        }

        // A draft order shows its driver once one has accepted it.
        val driver = when (order) {
            is ActiveTripOrder.InProgressTripOrder -> order.driver
            is ActiveTripOrder.DraftTripsOrder -> order.acceptedDriver
            else -> null
        }
        val vehicleDetailsVM = driver?.let {
            TalteDexVM.VehicleDetailsVM(
                vehicleIcon = order.vehicle.icons.selected,
                vehicleType = order.vehicle.displayName,
                vehicleNumber = it.vehicleNumber,
                driverName = it.name,
                labourVasTxt = order.valueAddedServices.maybeGetLabourVas()?.let { vas ->
                    when (vas) {
                        LabourVas.LabourVasIncluded -> strings.helper
                        LabourVas.LabourVasNone -> strings.helperPlusLabour
                    }
                },
                message = (order as? ActiveTripOrder.InProgressTripOrder)?.message
            )
        }

        val fareDetailsVM = TalteDexVM.FareDetailsVM(
            paymentMode = TalteDexVM.FareDetailsVM.PaymentModeVM(
                paymentModeIcon = estimatedFareDetails.paymentMode,
                paymentModeTxt = when (estimatedFareDetails.paymentMode) {
                    TripsPaymentMode.Cash -> stringProvider.getString(BookingStrings.cash)
                    TripsPaymentMode.Paytm -> stringProvider.getString(BookingStrings.paytm)
                    TripsPaymentMode.BusinessAccount ->
                        order.businessCustomer?.account?.brandName ?: estimatedFareDetails.paymentMode.name
                }
            ),
            fareAmount = estimatedFareDetails.billDetails.amountPayable.toCurrencyString(),
            billDetailsLabel = strings.billDetails,
            paymentMethodLabelTxt = strings.paymentMethodLabel,
        )

        val bottomActionsVM = TalteDexVM.BottomActionsVM(
            cancelBtnTxt = strings.cancelTripTitleCase,
            cancelBtnTxtColor = AppColors.blue2962ff,
            showCancelBtn = order !is ActiveTripOrder.InProgressTripOrder.StartedTripsOrder,
            rescheduleBtnTxt = strings.rescheduleBooking,
            rescheduleBtnTxtColor = AppColors.blue2962ff,
            showRescheduleBtn = (order as? ActiveTripOrder.DraftTripsOrder)?.isRescheduleEnabled == true,
            supportBtnTxt = strings.support,
            supportBtnTxtColor = AppColors.blue2962ff,
            showSupportButton = params.supportNumber != null,
            supportAlertTxt = strings.supportAlertTxt,
        )

        val ralvaTixItemInfoVM = getRalvaTixItemInfo(order.sourceTag)?.let {
            RalvaTixItemDetailsVM(
                loadDescription = when (it.itemDetails) {
                    is RalvaTixItemDetails.CatalogItemDetails -> strings.getString(strings.totalItemString, it.loadDescription)
                    else -> it.loadDescription
                },
                serviceType = it.itemDetails.ralvaTixServiceInfo.description,
                serviceTypeIcon = it.itemDetails.ralvaTixServiceInfo.iconUrl,
                viewItemString = strings.viewItemDetails
            )
        }

        // Chat shows only for orders with a driver whose chat is supported.
        val chatInfo = (order as? ActiveTripOrder.InProgressTripOrder)?.chatInfo
        val chatWithDriverTxt = chatInfo?.takeIf { it.supported }
            ?.let { if (it.details == null) strings.startChatLabel else strings.chatLabel }

        // Reward coins show only for in-progress orders with a reward config and no business
        // customer.
        val porterRewardTxt = (order as? ActiveTripOrder.InProgressTripOrder)
            ?.takeIf { it.businessCustomer == null }
            ?.porterRewardConfig
            ?.let { strings.getString(strings.porterRewardMsg, it.coins.toString()) }

        return TalteDexVM(
            showSwipeUpIcon = order.shouldExpandInfo.not() && state.isSwipeUpIconHidden.not(),
            draftOrderDetailsVM = draftOrderDetailsVM,
            vehicleDetailsVM = vehicleDetailsVM,
            fareDetailsVM = fareDetailsVM,
            bottomActionsVM = bottomActionsVM,
            ralvaTixItemInfoVM = ralvaTixItemInfoVM,
            // The measured header height is the sheet's peek height; until it is measured the peek
            // stays as it is.
            bottomSheetPeekHeight = state.taltaTecHeight.takeIf { it > 0 }?.toDouble(),
            chatWithDriverTxt = chatWithDriverTxt,
            porterRewardTxt = porterRewardTxt,
            isPorterRewardsVisible = porterRewardTxt != null,
            showConsignmentNote = order.consignmentNotePdfUrl != null,
            consignmentNoteLabel = strings.consignmentNoteTxt,
            downloadTxt = strings.downloadTxt,
            isTaltaTecDetailsAttached = state.isTaltaTecAttached,
            isEnableNotificationAttached = state.isEnableNotificationAttached,
        )
    }
}
