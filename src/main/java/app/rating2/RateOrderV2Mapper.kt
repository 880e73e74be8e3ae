/*
 * Builds the rate-order screen's view model from the params and state in one pass. It fills the
 * header from the order and picks a payment-section variant from the payment status and the amount
 * paid. It adds a star block, and shows reason chips only for a low, nonzero rating. The submit
 * button's visibility and enabled flag depend on that same rating, the chosen reasons and the
 * comment. Nothing is kept between calls, and any payment variant with a breach gets its
 * fare-increase list from the companion extension.
 */
package app.rating2

import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.CompletedFareDetailsAM
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.PaymentDetailsAM.PaymentStatus
import app.fare3.toDM
import app.flow.StringAwareBase
import app.ui.res.toCurrencyString
import kotlin.math.abs
import rateorder.RateOrderStrings
import rateorder.RateOrderV2Params
import rateorder2.RateOrderV2State

class RateOrderV2Mapper : StringAwareBase<RateOrderV2Params, RateOrderV2State, RateOrderV2VM>() {
    override fun map(params: RateOrderV2Params, state: RateOrderV2State): RateOrderV2VM {
        val order = state.order
        val strings = RateOrderStrings.instance
        val headerV2Vm = RateOrderV2VM.HeaderV2VM(
            title = str(strings.tripTo),
            address = order.toAddressTitle,
            dateTime = order.tripEndTime,
            skipBtn = str(strings.skip)
        )
        // The payment section exists only when eldaRenV2 is present. Otherwise it is null.
        val rateOrderV2PaymentVm = order.completedFareDetails.eldaRenV2?.let { eldaRen ->
            val isPaidAmountZero = order.paymentDetails.amountPaid == 0.0
            // Read once so both unacknowledged branches share one value. The acknowledged branch
            // never offers online payment.
            val isOnlinePaymentEnabled = params.paymentConfigRepo.isOnlinePaymentEnabled()
            // Because this when is the value of the let, it has to cover every PaymentStatus.
            when(order.paymentDetails.paymentStatus) {
                // When the customer has not acknowledged payment, an amountPaid of exactly 0.0
                // gives NoAmountPaidVm. Any other amount, including a partial one, gives
                // PartialAmountPaidVm, with the same fields.
                PaymentStatus.NoneAcknowledged,
                PaymentStatus.OnlyPartnerAcknowledged -> {
                    if(isPaidAmountZero){
                        // initialFare is the fare before the breach, shown only when
                        // breachedAmount is positive. For example, amountPayable 500 and
                        // breachedAmount 80 give initialFare 420 and finalFare 500. The
                        // fare-increase list is driven by the separate isBreached flag, not by the
                        // amount.
                        val hasBeenBreached = eldaRen.breached.breachedAmount > 0.0
                        val amountAfterBreach = eldaRen.amountPayable - eldaRen.breached.breachedAmount
                        AmountPaidVm.NoAmountPaidVm(
                            title = str(strings.amountPayable),
                            subTitle = str(strings.cash),
                            initialFare = if(hasBeenBreached) amountAfterBreach.toCurrencyString() else null,
                            finalFare = eldaRen.amountPayable.toCurrencyString(),
                            fareIncreaseV2Vm = if(eldaRen.breached.isBreached) eldaRen.toFareIncreaseV2Vm() else null,
                            eldaRenV2Cta = str(strings.viewBreakup),
                            payOnlineV2Vm = if(isOnlinePaymentEnabled) {
                                PayOnlineV2Vm(
                                    title = str(strings.wantToPayOnline),
                                    payOnlineCta = str(strings.payOnline)
                                )
                            } else null
                        )
                    }else {
                        // Same fare arithmetic as the zero-paid case; only the resulting type
                        // differs.
                        val hasBeenBreached = eldaRen.breached.breachedAmount > 0.0
                        val amountAfterBreach = eldaRen.amountPayable - eldaRen.breached.breachedAmount
                        AmountPaidVm.PartialAmountPaidVm(
                            title = str(strings.amountPayable),
                            subTitle = str(strings.cash),
                            initialFare = if(hasBeenBreached) amountAfterBreach.toCurrencyString() else null,
                            finalFare = eldaRen.amountPayable.toCurrencyString(),
                            fareIncreaseV2Vm = if(eldaRen.breached.isBreached) eldaRen.toFareIncreaseV2Vm() else null,
                            eldaRenV2Cta = str(strings.viewBreakup),
                            payOnlineV2Vm = if(isOnlinePaymentEnabled) {
                                PayOnlineV2Vm(
                                    title = str(strings.wantToPayOnline),
                                    payOnlineCta = str(strings.payOnline)
                                )
                            } else null
                        )
                    }
                }

                // Once the customer has acknowledged, the section is titled as paid online with no
                // pay-online prompt, whatever amountPaid holds.
                PaymentStatus.OnlyCustomerAcknowledged,
                PaymentStatus.BothAcknowledged -> {
                    val hasBeenBreached = eldaRen.breached.breachedAmount > 0.0
                    val amountAfterBreach = eldaRen.amountPayable - eldaRen.breached.breachedAmount
                    AmountPaidVm.CompleteAmountPaidVm(
                        title = str(strings.amountPaid),
                        subTitle = str(strings.online),
                        initialFare = if(hasBeenBreached) amountAfterBreach.toCurrencyString() else null,
                        finalFare = eldaRen.amountPayable.toCurrencyString(),
                        fareIncreaseV2Vm = if(eldaRen.breached.isBreached) eldaRen.toFareIncreaseV2Vm() else null,
                        eldaRenV2Cta = str(strings.viewBreakup))
                }
            }
        }
        // This is the same instance as strings; only the hint reads through it.
        val ratingStrings = RateOrderStrings.instance
        // A null rating is shown as 0 stars.
        val ratingV2Vm = RateOrderV2VM.RatingV2VM(
            title = str(strings.rateExperience),
            driverName = order.endedDriver.name,
            rating = state.rating ?: 0f,
            ratingError = str(strings.ratingError),
            showRatingError = state.hasRatingFailed
        )
        // Reason chips show only for a rating that is nonzero (beyond a 1e-8 tolerance) and
        // strictly below lowRatingThreshold. With threshold 4, they show for 3 but not for 4. A
        // reason is marked selected when its id is in selectedRatingOptions.
        val ratingOptionsV2Vm = RateOrderV2VM.RatingOptionsV2VM(
            title = str(strings.ratingOptionsTitle),
            reasonsVm = order.ratingReasons.map { ratingReason->
                RateOrderV2VM.RatingOptionsV2VM.RatingReasonV2VM(
                    id = ratingReason.id,
                    name = ratingReason.name,
                    isSelected = state.selectedRatingOptions.contains(ratingReason.id)
                )
            },
            isVisible = state.rating?.let { abs(it - 0.0) > 0.00000001  && abs(it) < order.lowRatingThreshold} ?: false,
            hint = str(ratingStrings.ratingHint)
        )

        // Submit appears as soon as a nonzero rating exists. It is enabled at or above the
        // threshold, or below it once a reason is chosen or the comment is not blank. With
        // threshold 4 and rating 2, it stays disabled until one of those is given.
        val submitActionV2Vm = RateOrderV2VM.SubmitActionV2VM(
            title = str(strings.submitText),
            isVisible = state.rating?.let { abs(it - 0.0) > 0.00000001 } ?: false,
            isEnabled = state.rating?.let { abs(it - 0.0) > 0.00000001 && (it >= order.lowRatingThreshold || state.selectedRatingOptions.isNotEmpty() || !state.ratingComment.isNullOrBlank()) } ?: false
        )
        return RateOrderV2VM(
            headerV2Vm = headerV2Vm,
            rateOrderV2PaymentVm = rateOrderV2PaymentVm,
            ratingV2Vm = ratingV2Vm,
            ratingOptionsV2Vm = ratingOptionsV2Vm,
            submitActionV2Vm = submitActionV2Vm
        )
    }

    companion object {

        /**
         * Takes the first fare component typed "net_fare" and maps each sub-fare to a title, an
         * optional subtitle and an amount, all in that sub-fare's color and font. If no such
         * component or sub-fare list exists, the list is empty.
         */
        fun CompletedFareDetailsAM.EldaRenV2.toFareIncreaseV2Vm() = FareIncreaseV2Vm(
            title = this.breached.displayText,
            list = this.faresList.find { it.fareComponentType == "net_fare" }?.subFaresList?.map { subFaresAM ->
                FareIncreaseV2Vm.FareIncreaseV2ItemVm(
                    title = TextVM(
                        title = subFaresAM.title,
                        colorCode = subFaresAM.colorCode,
                        font = subFaresAM.toDM().font
                    ),
                    subTitle = subFaresAM.subTitle?.let {
                        TextVM(
                            title = it,
                            colorCode = subFaresAM.colorCode,
                            font = subFaresAM.toDM().font
                        )
                    },
                    amount = TextVM(
                        title = subFaresAM.fareDisplayValue,
                        colorCode = subFaresAM.colorCode,
                        font = subFaresAM.toDM().font
                    )
                )
            } ?: emptyList())
    }

}
