/*
 * Writes review-screen view models into the rate-order binding: header, amount paid, fare
 * increase, pay online, driver rating, rating reasons and the submit button. renderPaymentV2 is
 * the entry for the amount card: it picks icons by payment kind, then renders the fare-increase
 * and pay-online sections. Those two steps also choose the backgrounds of the stacked cards, and a
 * later step overwrites the drawable an earlier one set. The other render methods each fill one
 * section from its own model.
 */
package app.review.ui

import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.view.View
import androidx.core.content.ContextCompat
import app.resources.DrawableIds
import app.rating2.AmountPaidVm
import app.rating2.AmountPaidVm.CompleteAmountPaidVm
import app.rating2.AmountPaidVm.NoAmountPaidVm
import app.rating2.AmountPaidVm.PartialAmountPaidVm
import app.rating2.FareIncreaseV2Vm
import app.rating2.PayOnlineV2Vm
import app.rating2.RateOrderV2VM.HeaderV2VM as HeaderV2Vm
import app.rating2.RateOrderV2VM.RatingOptionsV2VM as RatingOptionsV2Vm
import app.rating2.RateOrderV2VM.RatingV2VM as RatingV2Vm
import app.rating2.RateOrderV2VM.SubmitActionV2VM as SubmitActionV2Vm
import app.ui.binding2.RateOrderV2Binding2 as RateOrderV2Binding
import app.ui.text.setVisibility
import app.ui.text.visibility

class ReviewScreenRenderer(binding: RateOrderV2Binding) {

  /**
   * Public so that callers can reach the views directly.
   */
  val binding = binding

  fun renderFareIncreaseV2(
    fareIncreaseVmV2: FareIncreaseV2Vm?,
    shouldSetBackground: Boolean,
    fareIncreaseV2Adapter: FareIncreaseAdapter
  ) {
    // A present model fills the title and list and gives the section the bottom_12dp drawable; a
    // missing one hides the section.
    if (fareIncreaseVmV2 != null) {
      binding.fareIncrease.apply {
        fareIncreaseText.text = fareIncreaseVmV2.title
        fareIncreaseV2Adapter.updateItems(fareIncreaseVmV2.list)
        root.background = ContextCompat.getDrawable(root.context, DrawableIds.shape_rounded_white_fc_bottom_12dp)
      }
    } else {
      binding.fareIncrease.root.visibility(false)
      // Only the CompleteAmountPaidVm branch passes true, and that branch also hides pay online.
      if (shouldSetBackground)
        binding.amountPayable.root.background = ContextCompat.getDrawable(binding.root.context, DrawableIds.shape_rounded_white_fc_12dp)
    }
  }

  fun renderPayOnlineV2(payOnlineV2Vm: PayOnlineV2Vm?) {
    binding.payOnline.apply {
      if (payOnlineV2Vm != null) {
        wantToPayOnlineLabel.text = payOnlineV2Vm.title
        payOnlineLabel.text = payOnlineV2Vm.payOnlineCta
        (binding.fareIncrease.root.background) = ContextCompat.getDrawable(root.context, DrawableIds.shape_white_rectangle)
        (root.background) = ContextCompat.getDrawable(root.context, DrawableIds.shape_rounded_white_fc_bottom_12dp)
      } else {
        // A missing model only hides the section; its texts and background keep what they had.
        root.visibility(false)
      }
    }
  }

  fun renderHeaderV2(vm: HeaderV2Vm) {
    binding.header.apply {
      rateOrderTripToTv.text = vm.title
      // The skip button sits on the root binding, not inside the header.
      binding.skipButton.text = vm.skipBtn
      rateOrderToAddressTv.text = vm.address
    }
  }

  fun renderPaymentV2(paymentV2Vm: AmountPaidVm?, fareIncreaseV2Adapter: FareIncreaseAdapter) {
    // A null model changes nothing, so the amount, fare-increase and pay-online views keep their
    // earlier state.
    paymentV2Vm?.apply {
      // Used as a statement, so a subtype not listed here renders nothing.
      when (this) {
        is CompleteAmountPaidVm -> {
          binding.amountPayable
            .apply {
              amountPayableText.text = title
              amountPaidStatusText.text = subTitle
              amountPaidOnlineImage.setImageResource(DrawableIds.ic_rate_order_v2_paid_online)
              amountPaidStatusImage.setImageResource(DrawableIds.ic_rate_order_v2_online)
              // The let block returns Unit, which is non-null, so the view is hidden only when
              // initialFare is null; OR keeps the existing paint flags and adds strikethrough.
              initialFare?.let {
                initialFareText.text = it
                initialFareText.paintFlags = initialFareText.paintFlags or STRIKE_THRU_TEXT_FLAG
              } ?: (initialFareText.visibility(false))
              finalFareText.text = finalFare
              viewBreakupText.text = eldaRenV2Cta
            }
          // Paid in full: there is nothing to pay online, so that section is hidden and the amount
          // card's background may be replaced.
          renderFareIncreaseV2(fareIncreaseV2Vm, true, fareIncreaseV2Adapter)
          binding.payOnline.root.visibility(false)
        }
        is NoAmountPaidVm -> {
          binding.amountPayable
            .apply {
              amountPayableText.text = title
              amountPaidStatusText.text = subTitle
              (amountPaidOnlineImage.visibility(false))
              // No amount paid: cash icon, the paid-online image hidden, and the pay-online
              // section rendered from its model.
              amountPaidStatusImage.setImageResource(DrawableIds.ic_rate_order_v2_cash)
              initialFare?.let {
                initialFareText.text = it
                initialFareText.paintFlags = initialFareText.paintFlags or STRIKE_THRU_TEXT_FLAG
              } ?: (initialFareText.visibility(false))
              finalFareText.text = finalFare
              viewBreakupText.text = eldaRenV2Cta
            }
          renderFareIncreaseV2(fareIncreaseV2Vm, false, fareIncreaseV2Adapter)
          renderPayOnlineV2(payOnlineV2Vm)
        }
        is PartialAmountPaidVm -> {
          binding.amountPayable
            .apply {
              amountPayableText.text = title
              amountPaidStatusText.text = subTitle
              (amountPaidOnlineImage.visibility(false))
              // The partial case fills the same views in the same way as NoAmountPaidVm.
              amountPaidStatusImage.setImageResource(DrawableIds.ic_rate_order_v2_cash)
              initialFare?.let {
                initialFareText.text = it
                initialFareText.paintFlags = initialFareText.paintFlags or STRIKE_THRU_TEXT_FLAG
              } ?: (initialFareText.visibility(false))
              finalFareText.text = finalFare
              viewBreakupText.text = eldaRenV2Cta
            }
          renderFareIncreaseV2(fareIncreaseV2Vm, false, fareIncreaseV2Adapter)
          renderPayOnlineV2(payOnlineV2Vm)
        }
      }
    }
  }

  fun renderRatingV2(vm: RatingV2Vm) {
    binding.driverFeedback.apply {
      rateExperienceLabel.text = vm.title
      rateDriverNameTv.text = vm.driverName
    }
  }

  fun renderRatingV2Options(
    vm: RatingOptionsV2Vm,
    ratingOptionsV2Adapter: RatingReasonAdapter
  ) {
    binding.apply {
      driverFeedback.apply {
        ratingOptionsLabel.text = vm.title
        // toMutableList always gives the adapter a new list, separate from the model's.
        ratingOptionsV2Adapter.updateItems(vm.reasonsVm.toMutableList())
        ratingOptionsLyt.visibility(vm.isVisible)

        if (vm.isVisible)
          // Posting runs the scroll later on the view's message queue, after this visibility
          // change, so scrolling to the bottom can reach the newly shown options.
          binding.scrollView.post { scrollView.fullScroll(View.FOCUS_DOWN) }
        enterRatingFeedback.hint = vm.hint
      }
    }
  }

  fun renderSubmitActionV2(vm: SubmitActionV2Vm) {
    binding.apply {
      doneButton.apply {
        text = vm.title
        // A disabled button stays visible; visibility comes separately from the layout below.
        isEnabled = vm.isEnabled
      }
      doneButtonLayout.setVisibility(vm.isVisible)
    }
  }
}
