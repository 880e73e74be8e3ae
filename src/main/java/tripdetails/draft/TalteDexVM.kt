/*
 * Immutable display data for a draft trip-details screen, built from one top-level data class
 * whose nested data classes group each section's strings, colours and visibility flags. Being data
 * classes, instances compare by value, so a model rebuilt with identical fields equals the old
 * one.
 */
package tripdetails.draft

import `in`.porter.customerapp.shared.loggedin.torvedor.entities.TripsPaymentMode
import `in`.porter.kmputils.commons.ui.colors.Color
import app.ride.waiting.RalvaTixItemDetailsVM as RalvaTixItemInfoVM

/**
 * Fare details and bottom actions are required, while the order, vehicle and item sections and the
 * peek height are nullable, so every reader must handle their absence.
 */
data class TalteDexVM(
    val showSwipeUpIcon: Boolean,
    val draftOrderDetailsVM: DraftOrderDetailsVM?,
    val vehicleDetailsVM: VehicleDetailsVM?,
    val fareDetailsVM: FareDetailsVM,
    val bottomActionsVM: BottomActionsVM,
    val ralvaTixItemInfoVM: RalvaTixItemInfoVM?,
    val bottomSheetPeekHeight: Double?,
    val chatWithDriverTxt: String?,
    val porterRewardTxt: String?,
    val isPorterRewardsVisible: Boolean,
    val showConsignmentNote: Boolean,
    val consignmentNoteLabel: String,
    val downloadTxt: String,
    val isTaltaTecDetailsAttached: Boolean,
    val isEnableNotificationAttached: Boolean,
) {
    /**
     * Show flags are separate from the texts, so each button's text stays non-null even when the
     * button is hidden.
     */
    data class BottomActionsVM(
        val cancelBtnTxt: String,
        val cancelBtnTxtColor: Color,
        val showCancelBtn: Boolean,
        val rescheduleBtnTxt: String,
        val rescheduleBtnTxtColor: Color,
        val showRescheduleBtn: Boolean,
        val supportBtnTxt: String,
        val supportBtnTxtColor: Color,
        val showSupportButton: Boolean,
        val supportAlertTxt: String,
    )

    data class DraftOrderDetailsVM(
        val headerText: String,
        val subHeaderText: String?,
        val description: String?,
        val discountTxt: String?
    )

    data class FareDetailsVM(
        val paymentMode: PaymentModeVM,
        val fareAmount: String,
        val billDetailsLabel: String,
        val paymentMethodLabelTxt: String,
    ) {
        /**
         * Pairs a TripsPaymentMode, used as the icon, with its display text.
         */
        data class PaymentModeVM(
            val paymentModeIcon: TripsPaymentMode,
            val paymentModeTxt: String
        )
    }

    data class VehicleDetailsVM(
        val vehicleIcon: String,
        val vehicleType: String,
        val vehicleNumber: String?,
        val driverName: String,
        val labourVasTxt: String?,
        val message: String?
    )
}
