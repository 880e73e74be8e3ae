/*
 * Turns the rate-order params and RateOrderState into one RateOrder screen model by building the
 * header, amount payable, payment status, rating, rating-options and submit sections in turn and
 * wrapping them together. Order data drives the bill and payment texts. The state's rating,
 * selectedRatingOptions, ratingComment and hasRatingFailed drive the rating sections, measured
 * against the order's lowRatingThreshold. Two further methods return fixed messages from the same
 * strings.
 */
package app.rating

import app.flow.StringAwareBase
import app.rateorder2.RateOrderParams
import app.reducer.RateOrderState
import app.ui.res.toCurrencyString
import `in`.porter.customerapp.shared.loggedin.rateorder.view.RateOrderViewStrings
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.PaymentDetailsAM.PaymentStatus.BothAcknowledged
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.PaymentDetailsAM.PaymentStatus.NoneAcknowledged
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.PaymentDetailsAM.PaymentStatus.OnlyCustomerAcknowledged
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.PaymentDetailsAM.PaymentStatus.OnlyPartnerAcknowledged
import `in`.porter.customerapp.shared.loggedin.torvedor.entities.TripsPaymentMode
import kotlin.math.abs

/**
 * Reads every label from strings; map keeps no state of its own between calls and builds the whole
 * model fresh each time.
 */
class RateOrderStateMapper(val strings: RateOrderViewStrings) : StringAwareBase<RateOrderParams, RateOrderState, RateOrder>() {

  override fun map(
      params: RateOrderParams,
      state: RateOrderState
  ): RateOrder {
    val order = state.order
    val headerVM = RateOrder.Header(strings.title, order.toAddressTitle, order.tripEndTime, strings.skipBtnText)
    // Null prideFenApplied leaves the credits line out.
    val availablePrideFen = order.completedFareDetails.billDetails.prideFenApplied?.run {
      strings.getString(strings.prideFenUsed, toDouble().toCurrencyString())
    }
    val payableAmount = order.completedFareDetails.billDetails.amountPayable.toCurrencyString()
    // The fare-updated text appears only when isFareUpdated holds; the side text is roundedText
    // for a rounded fare and otherwise the literal " :".
    val amountPayableVM = RateOrder.AmountPayable(
        prideFenUsedText = availablePrideFen,
        amountPayableText = strings.amountPayable,
        amountPayable = payableAmount,
        fareUpdatedText = if (order.isFareUpdated) strings.fareUpdated else null,
        billDetailsLabel = strings.viewBillDetails,
        amountPayableSideSubText = if (order.completedFareDetails.billDetails.isTripFareRounded) strings.roundedText else " :"
    )

    val paymentStatusView =
        when (order.paymentDetails.paymentStatus) {
          // Neither side or only the partner acknowledged: an amountPaid of exactly 0.0 gives
          // NoPayment, and any other value gives PartialPayment. So 0.0 shows only the remaining
          // cashPayable, while 150.0 also adds a line stating that amount as paid.
          NoneAcknowledged, OnlyPartnerAcknowledged ->
            if (order.paymentDetails.amountPaid == 0.0) {
              // The button reads payCTALabel when online payment is enabled and confirmCashPayment
              // otherwise; partial payment uses the same rule.
              PaymentState2.NoPayment(
                  remainingAmountToBePaidTxt = strings.remainingAmountText,
                  remainingAmount = order.cashPayable.toCurrencyString(),
                  paymentModeText =
                  when (order.paymentMode) {
                    // Only cash gets a payment-mode line; Paytm and BusinessAccount leave it null.
                    TripsPaymentMode.Cash -> strings.payingInCash
                    TripsPaymentMode.Paytm, TripsPaymentMode.BusinessAccount ->
                      null
                  },
                  payCTALabel = if (params.paymentConfigRepo.isOnlinePaymentEnabled) strings.payCTALabel else strings.confirmCashPayment
              )
            } else {
              PaymentState2.PartialPayment(
                  amountPaidText = strings.getString(strings.partialAmountPaidText, order.paymentDetails.amountPaid.toCurrencyString()),
                  remainingAmountToBePaidTxt = strings.remainingAmountText,
                  remainingAmount = order.cashPayable.toCurrencyString(),
                  payCTALabel = if (params.paymentConfigRepo.isOnlinePaymentEnabled) strings.payCTALabel else strings.confirmCashPayment
              )
            }

          // The customer alone acknowledged, so this is shown as a cash payment with the remaining
          // cashPayable and the cash message, with no button.
          OnlyCustomerAcknowledged ->
            PaymentState2.FullPaymentViaCash(
                remainingAmountToBePaidTxt = strings.remainingAmountText,
                remainingAmount = order.cashPayable.toCurrencyString(),
                paymentModeText = strings.payingInCash,
                cashPaymentMsg = strings.cashPaymentMsg
            )

          // Both sides acknowledged: only the paid amount is shown, with no remaining amount or
          // button.
          BothAcknowledged ->
            PaymentState2.FullPayment(
                amountPaidText = strings.amountPaidText,
                amountPaid = order.paymentDetails.amountPaid.toCurrencyString()
            )
        }

    val ratingReasons = order.ratingReasons.map {
      // A reason is marked selected when its id is in selectedRatingOptions.
      RateOrder.RatingOptions.RatingReason2(it.id, it.name, state.selectedRatingOptions.contains(it.id))
    }
    // A rating not yet given shows as 0.
    val ratingVM = RateOrder.Rating(
        driverFeedbackText = strings.driverFeedback,
        driverName = "${order.endedDriver.name}?",
        rating = state.rating ?: 0f,
        ratingErrorText = strings.ratingError,
        showRatingError = state.hasRatingFailed
    )
    // The options show only for a rating that is set, nonzero and below lowRatingThreshold. With a
    // threshold of 4, a rating of 3 shows them, while 4 or 0 hides them.
    val ratingOptionsVM = RateOrder.RatingOptions(
        ratingOptionsTitle = strings.ratingOptionsTitle,
        ratingReasonsVM = ratingReasons,
        ratingOptionsVisibility = state.rating != null && abs(state.rating - 0f) > 0.00000001f && abs(state.rating) < order.lowRatingThreshold,
        ratingHint = strings.ratingHint
    )
    // Submit shows for any set, nonzero rating. It is enabled only when the rating reaches the
    // threshold, a reason is picked or a non-blank comment is typed. With a threshold of 4, a
    // rating of 2 with no reason and a blank comment is visible but disabled.
    val submitActionVM = RateOrder.SubmitAction(
        buttonText = strings.doneText,
        submitButtonVisibility = state.rating != null && abs(state.rating - 0f) > 0.00000001f,
        enableSubmitButton =
        state.rating != null && abs(state.rating - 0f) > 0.00000001f && (state.rating >= order.lowRatingThreshold ||
                                                          state.selectedRatingOptions.isNotEmpty() ||
                                                          state.ratingComment?.isNotBlank() == true)
    )
    return RateOrder(
        headerVM = headerVM,
        amountPayableVM = amountPayableVM,
        paymentStatusVM = paymentStatusView,
        ratingVM = ratingVM,
        ratingOptionsVM = ratingOptionsVM,
        submitActionVM = submitActionVM
    )
  }

  /**
   * Callers get the generic error text and the rated-order message through these two methods.
   */
  fun getGenericErrorMsg(): String = strings.genericError

  fun getRatedOrderMsg() = strings.ratedOrderMessage
}
