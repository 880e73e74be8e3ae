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
 * Builds the rate-order screen model from the params and the current rating state on every call.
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
    val amountPayableVM = RateOrder.AmountPayable(
        availablePrideFen = availablePrideFen,
        amountPayableLabel = strings.amountPayable,
        payableAmount = payableAmount,
        fareUpdatedMessage = if (order.isFareUpdated) strings.fareUpdated else null,
        viewBillCtaLabel = strings.viewBillDetails,
        roundUpOfStandardFareAmountLabel = if (order.completedFareDetails.billDetails.isTripFareRounded) strings.roundedText else " :"
    )

    // A zero amount paid shows NoPayment, any other amount shows PartialPayment, while neither or
    // only the partner acknowledged.
    val paymentStatusView =
        when (order.paymentDetails.paymentStatus) {
          // Equality with 0.0 is exact, so a paid amount of 0.001 counts as partial.
          NoneAcknowledged, OnlyPartnerAcknowledged ->
            if (order.paymentDetails.amountPaid == 0.0) {
              PaymentState.NoPayment(
                  paymentStatusMessage = strings.remainingAmountText,
                  remainingAmount = order.cashPayable.toCurrencyString(),
                  paymentHint =
                  when (order.paymentMode) {
                    TripsPaymentMode.Cash -> strings.payingInCash
                    // Only cash payments get a hint.
                    TripsPaymentMode.Paytm, TripsPaymentMode.BusinessAccount ->
                      null
                  },
                  ctaText = if (params.paymentConfigRepo.isOnlinePaymentEnabled) strings.payCTALabel else strings.confirmCashPayment
              )
            } else {
              PaymentState.PartialPayment(
                  amountPaidText = strings.getString(strings.partialAmountPaidText, order.paymentDetails.amountPaid.toCurrencyString()),
                  paymentStatusMessage = strings.remainingAmountText,
                  cashPayable = order.cashPayable.toCurrencyString(),
                  ctaText = if (params.paymentConfigRepo.isOnlinePaymentEnabled) strings.payCTALabel else strings.confirmCashPayment
              )
            }

          // Customer-only acknowledgement still shows the cash amount as remaining.
          OnlyCustomerAcknowledged ->
            PaymentState.FullPaymentViaCash(
                paymentStatusMessage = strings.remainingAmountText,
                remainingAmount = order.cashPayable.toCurrencyString(),
                paymentHint = strings.payingInCash,
                ctaText = strings.cashPaymentMsg
            )

          BothAcknowledged ->
            PaymentState.FullPayment(
                paymentStatusMessage = strings.amountPaidText,
                paidAmount = order.paymentDetails.amountPaid.toCurrencyString()
            )
        }

    // A reason is selected when its id is in selectedRatingOptions.
    val ratingReasons = order.ratingReasons.map {
      RateOrder.RatingOptions.RatingReason(it.id, it.name, state.selectedRatingOptions.contains(it.id))
    }
    // A null rating is shown as 0f but is still treated as unrated below.
    val ratingVM = RateOrder.Rating(
        ratingTitle = strings.driverFeedback,
        rateeName = "${order.endedDriver.name}?",
        ratingValue = state.rating ?: 0f,
        ratingError = strings.ratingError,
        ratingFailure = state.hasRatingFailed
    )
    // Ratings within 1e-8 of zero count as no rating. With threshold 3, rating 2 shows the reasons
    // and 3 hides them.
    val ratingOptionsVM = RateOrder.RatingOptions(
        ratingOptionsTitle = strings.ratingOptionsTitle,
        ratingReasons = ratingReasons,
        showLowRatingOptions = state.rating != null && abs(state.rating - 0f) > 0.00000001f && abs(state.rating) < order.lowRatingThreshold,
        ratingHint = strings.ratingHint
    )
    // The CTA is visible for any non-zero rating. A low rating enables it only with a selected
    // reason or a non-blank comment. With threshold 3, rating 2 and comment "  ", it stays
    // disabled.
    val submitActionVM = RateOrder.SubmitAction(
        ctaText = strings.doneText,
        ctaVisible = state.rating != null && abs(state.rating - 0f) > 0.00000001f,
        ctaEnabled =
        state.rating != null && abs(state.rating - 0f) > 0.00000001f && (state.rating >= order.lowRatingThreshold ||
                                                          state.selectedRatingOptions.isNotEmpty() ||
                                                          state.ratingComment?.isNotBlank() == true)
    )
    return RateOrder(
        header = headerVM,
        amountPayable = amountPayableVM,
        payment = paymentStatusView,
        rating = ratingVM,
        ratingOptions = ratingOptionsVM,
        submit = submitActionVM
    )
  }

  fun getGenericErrorMsg(): String = strings.genericError

  fun getRatedOrderMsg() = strings.ratedOrderMessage
}
