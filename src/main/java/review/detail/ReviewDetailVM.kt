package review.detail

import app.review.di2.ServiceType
import com.zenrevan.android.customerapp.loggedin.review.detail.BillDetailsVM
import com.zenrevan.android.customerapp.loggedin.review.detail.BookingStatus
import com.zenrevan.android.customerapp.loggedin.review.detail.PaymentOption

/**
 * View state shown by the review detail screen.
 */

data class ReviewDetailVM(
  val titleTxt: String?,
  val orderType: ServiceType,
  val sender: String?,
  val goodsType: String?,
  val goodsTypeTitle: String?,
  val porterCreditText: String?,
  val paymentModeVM: PaymentOption?,
  val showWhatsAppConsentView: Boolean,
  val bookBtnState: BookingStatus,
  val billDetailsVM: BillDetailsVM?,
  val scrollEnabled: Boolean = true,
  val bookingInfoMsg: String?,
  val codBookingInfoMsg: String?,
  val isBillDetailsAttached: Boolean,
  val locationRestrictionMsg: String?,
  val rentalPickupAddress: String?,
  val reviewRestrictionButtonText: String?,
  val pickupContactTitle: String?,
  val deliveryNoteInfoTitleTxt: String?,
  val deliveryNoteTooltipMessageTxt: String?,
  val goodsTypeText: String,
  val pickupContactText: String,
  val choosePaymentText: String,
  val isMiraRexRedeemed: Boolean,
  val bookLoadingBtnText: String
)
