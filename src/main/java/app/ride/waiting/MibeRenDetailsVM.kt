package app.ride.waiting

import app.miberen.location.OverlayPosition
import `in`.porter.customerapp.shared.loggedin.torvedor.entities.TripsPaymentMode
import `in`.porter.kmputils.commons.ui.colors.Color

/**
 * What the live-trip details sheet shows, as MibeRenMapper builds it. The unallocated and vehicle
 * sections are mutually exclusive by order type; fare details, bottom actions and edit order are
 * always present.
 */
data class MibeRenDetailsVM(
    val shouldSwipeIconBeVisible: Boolean,
    val unallocatedOrderDetailsVM: UnallocatedOrderDetailsVM?,
    val vehicleDetailsVM: VehicleDetailsVM?,
    val fareDetailsVM: FareDetailsVM,
    val bottomActionsVM: BottomActionsVM,
    val bottomSheetInitialHeight: Double?,
    val bottomSheetMaxHeight: Double?,
    val showChat: String?,
    val porterRewardMsg: String?,
    val shouldShowPorterRewardMsg: Boolean,
    val shouldShowConsignmentNoteDownloadButton: Boolean,
    val consignmentDownloadText: String,
    val downloadNowText: String,
    val editOrderVM: EditOrderVM,
    val ralvaTixItemInfoVM: RalvaTixItemDetailsVM?,
    val waitingTimerVM: WaitingTimerVM?,
    val etaInMins: String?,
    val etaMeter: OverlayPosition?,
    val remainingDistance: String?,
    val shouldShowRemainingDistance: Boolean,
    val arrivingSoonMsg: String?,
    val canShowNewLyt: Boolean,
) {
    enum class OrderOutcome { Success, Failure }

    data class BookingStatusVM(
        val message: String,
        val status: OrderOutcome
    )

    /**
     * start and end bound the highlighted remaining time inside fullMessage; start is -1 when the
     * message does not contain it.
     */
    data class AllocationTimeVM(
        val fullMessage: String,
        val start: Int,
        val end: Int
    )

    data class UnallocatedOrderDetailsVM(
        val bookingStatusVM: BookingStatusVM?,
        val searchingDriverMessage: String,
        val vehicleDisplayName: String,
        val pickUpMessage: String?,
        val driverAllocationInfo: String,
        val discountText: String?,
        val vehicleItem: VehicleItem?,
        val extraNoteHTML: String?,
        val shouldDisplayCancelOrderButton: Boolean
    )

    data class VehicleDetailsVM(
        val vehicleIconUrl: String,
        val vehicleName: String,
        val vehicleNumber: String?,
        val driverName: String,
        val labourInfo: String?,
        val labourBudget: String?
    )

    data class FareDetailsVM(
        val paymentModeVM: PaymentModeVM,
        val fareAmount: String,
        val billDetails: String,
        val telteTiaVM: TelteTiaVM?,
        val viewBreakUpText: String,
        val paymentMethodLabel: String
    ) {
        data class PaymentModeVM(
            val paymentMode: TripsPaymentMode,
            val title: String
        )

        data class TelteTiaVM(
            val message: String,
            val highlightedText: String
        )
    }

    data class BottomActionsVM(
        val cancelBtnText: String,
        val cancelLabelColor: Color,
        val shouldShowCancelTrip: Boolean,
        val supportText: String,
        val supportLabelColor: Color,
        val showSupportDialog: Boolean,
        val supportAlertHeaderTxt: String
    )

    data class EditOrderVM(
        val isEditOrderFeatureEnabled: Boolean,
        val isPickupEditCtaVisible: Boolean,
        val isDropEditCtaVisible: Boolean,
        val isAddStopsCtaVisible: Pair<Boolean, Boolean>,
        val pickupAddress: AddressVM?,
        val dropAddress: AddressVM?,
        val stopsVM: StopsVM?,
        val editOrderStringsVM: EditOrderStringsVM,
        val editOrderColorVM: EditOrderColorVM,
        val isPickUpStarted: Boolean,
        val isThreeStopsEditable: Boolean,
    ) {
        data class AddressVM(
            val address: String,
            val contactDetail: ContactDetailVM,
            val placeName: String
        )

        data class ContactDetailVM(
            val name: String,
            val mobile: String
        )

        data class StopsVM(
            val stopsString: String,
            val stopsDetailString: String
        )

        data class EditOrderStringsVM(
            val editOrderBtnTxt: String,
            val viewDetailsTxt: String,
            val multipleStopsTxt: String,
            val addStopsTxt: String
        )

        data class EditOrderColorVM(
            val editBlue: Color,
            val bgViewDetails: Color,
            val addStopBlue: Color,
            val editOrderBg: Color
        )
    }

    data class WaitingTimerVM(
        val title: WaitingTimerTextVM,
        val elapsedTime: ElapsedWaitingTimeVM,
        val status: WaitingTimerStatusVM,
    ) {
        data class ElapsedWaitingTimeVM(
            val hours: Int,
            val minutes: Int,
            val seconds: Int,
            val total: Int,
        )

        data class WaitingTimerTextVM(
            val description: String,
            val hours: String,
            val min: String,
            val sec: String
        )

        /**
         * Free-waiting statuses belong to a finished (paused) timer, billed-waiting statuses to a
         * running one; each is either still within or past its free threshold in seconds.
         */
        sealed class WaitingTimerStatusVM {
            sealed class FreeWaitingStatusVM : WaitingTimerStatusVM() {
                data class FreeWaitingTimeAvailableVM(val title: String, val thresholdDuration: Int) : FreeWaitingStatusVM()
                data class FreeWaitingTimeOverVM(val title: String, val thresholdDuration: Int) : FreeWaitingStatusVM()
            }

            sealed class BilledWaitingStatusVM : WaitingTimerStatusVM() {
                data class FreeWaitingTimeAvailableStatusVM(val title: String, val thresholdDuration: Int) : BilledWaitingStatusVM()
                data class FreeWaitingTimeOverStatusVM(val title: String, val thresholdDuration: Int) : BilledWaitingStatusVM()
            }
        }
    }
}
