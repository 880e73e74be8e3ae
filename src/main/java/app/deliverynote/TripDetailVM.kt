/*
 * Immutable data classes that form one tree of display values rooted at TripDetailVM: ready-made
 * text, flags, a Color and nested values. Nothing here computes anything, so whoever builds the
 * tree fills every field. Being data classes, they get equals and copy, so a changed state is made
 * with copy.
 */
package app.deliverynote

import app.fare3.CompletedFareDetails
import app.fare3.PaymentDetails
import app.trip5.TripDetailState
import helper.HelperType
import `in`.porter.kmputils.commons.ui.colors.Color

/**
 * detailsVM and bookAgainBtnLabel may be null. detailVisibility is a separate flag that nothing
 * here ties to detailsVM.
 */
data class TripDetailVM(
    val title: String,
    val detailVisibility: Boolean,
    val detailsVM: DetailsVM?,
    val mailBillBtnLabel: String,
    val bookAgainBtnLabel: String?
) {
    data class DrareLixVM(val agreementPrompt: String, val cancellationReasonPrompt: String, val feedbackStatus: TripDetailState.DrareLix)
    data class PaymentDetailsVM(val paymentDetailsLabel: String, val paymentDetails: PaymentDetails)
    /**
     * Only routesVM and fareDetailsVM are required among the nested values, and routesVM may still
     * be empty. The show flags are independent fields, so nothing keeps showRatedLayout or
     * showRateLayout in step with isRated and rating.
     */
    data class DetailsVM(
        val mapImageLink: String?,
        val pickupTime: String,
        val orderId: String,
        val showCancelled: Boolean,
        val fareAmount: String,
        val paidBy: PaidByVM?,
        val vehicleIcon: String,
        val showVehicleDetails: Boolean,
        val driverName: String?,
        val vehicleInfo: String?,
        val showVehicleInfo: Boolean,
        val isRated: Boolean,
        val rating: Float?,
        val showRatedLayout: Boolean,
        val showRateLayout: Boolean,
        val rateDriverTxt: String,
        val labourVasVM: LabourVasVM?,
        val ralvaTixItemDetailsVm: RalvaTixItemDetailsVM?,
        val deliveryNoteStatusVM: DeliveryNoteStatusVM?,
        val routesVM: List<AddressVM>,
        val fareDetailsVM: FareDetailsVM,
        val paymentDetailsVM: PaymentDetailsVM?,
        val showShareIcon: Boolean,
        val cancelledText: String,
        val drareLixVM: DrareLixVM?,
        val showMapPathImg: Boolean
    )
    /**
     * Both feedback texts default to null, so builders may leave them out.
     */
    data class DeliveryNoteStatusVM(
        val titleTxt: String,
        val subTitleTxt: String?,
        val status: String,
        val statusColor: Color,
        val downloadTxt: String?,
        val isSoftCopy: Boolean,
        val canUsePodUi: Boolean,
        val hideDNIcon: Boolean,
        val feedbackTitleTxt: String? = null,
        val feedbackCtaTxt: String? = null
    )
    data class RalvaTixItemDetailsVM(val title: String, val itemDetails: String, val itemDetailsTitle: String)
    data class PaidByVM(
        val text: String,
        val nameSpan: String
    )

    data class LabourVasVM(
        val icon: HelperType,
        val title: String,
        val vasTitle: String
    )

    /**
     * fareDetails is required here, unlike paymentDetailsVM in DetailsVM, which may be null.
     */
    data class FareDetailsVM(
        val isEldaRenV2Enabled: Boolean,
        val fareDetailsLabel: String,
        val fareDetails: CompletedFareDetails
    )
}
