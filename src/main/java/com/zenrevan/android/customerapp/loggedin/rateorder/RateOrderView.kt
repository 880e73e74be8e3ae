/*
 * Drives a rate-order bottom sheet. render fills the header, amount payable, payment status,
 * driver rating, rating options and submit button from a RateOrder model and its sub-models. The
 * RatingEvents methods expose taps, rating changes, option toggles and comment edits as flows.
 * onFinishInflate must run before render or any event method: it creates the adapter and the
 * lateinit flows they read, and reading those earlier throws UninitializedPropertyAccessException.
 * Payment status is shown through four layouts, and their visibility is set by the PaymentState2
 * subtype.
 */
package com.zenrevan.android.customerapp.loggedin.rateorder

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.activity.BaseRibActivity
import app.insets.clicks
import app.rateorder.RatingReasonAdapter
import app.rateorder.ratingOptionsChannel
import app.rating.PaymentState2
import app.rating.RateOrder
import app.rating.RatingEvents
import app.resources.Color2
import app.ui.textchanges.textChanges
import app.ui.binding2.RateOrderBinding
import app.ui.text.setTextWithVisibility
import app.ui.text.setVisibility
import app.ui.text.visibility
import bottomsheet.BaseBottomSheetView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import ui.ratingbar.ratingChanges

class RateOrderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyle: Int = 0
) : BaseBottomSheetView<RateOrderBinding>(context, attrs, defStyle, RateOrderBinding::bind),
    RatingEvents {

    /**
     * Created in onFinishInflate. render pushes rating reasons into it, and its option flow backs
     * onRatingToggle.
     */
    lateinit var ratingOptionsAdapter: RatingReasonAdapter
    /**
     * These flows are built once in onFinishInflate and returned by the matching event methods, so
     * every caller gets the same flow instance.
     */
    lateinit var skipBtnClicks: Flow<Unit>
    lateinit var submitBtnClicks: Flow<Unit>
    lateinit var ratingBarChannel: Flow<Float>
    lateinit var ratingOptionsChannel: Flow<Int>

    /**
     * Rewrites each section on every call. Only a null rating or a null reason list leaves the
     * previous bar value or adapter items in place.
     */
    override fun render(vm: RateOrder) {
        // header
        vm.headerVM.also { header ->
            binding.endTripHeader.titleText.setText(header.titleText)
            binding.skipButton.setText(header.skipBtnText)
            binding.endTripHeader.toAddressText.setText(header.toAddressText)
            binding.endTripHeader.dateTimeTxt.setText(header.dateTimeTxt)
        }

        // amount payable
        vm.amountPayableVM.also { pendingAmountVM ->
            binding.endTripAmountPayable.also { amountPayableLayout ->
                amountPayableLayout.creditsInfoText.setTextWithVisibility(pendingAmountVM.prideFenUsedText)
                amountPayableLayout.amountPayableText.setText(pendingAmountVM.amountPayableText)
                amountPayableLayout.amountPayable.setText(pendingAmountVM.amountPayable)
                amountPayableLayout.amountUpdatedText.setTextWithVisibility(pendingAmountVM.fareUpdatedText)
                amountPayableLayout.viewBillDetailsLabel.setText(pendingAmountVM.billDetailsLabel)
                amountPayableLayout.amountPayableSideSubText.setText(pendingAmountVM.amountPayableSideSubText)
            }
        }

        // payment status
        vm.paymentStatusVM.also { paymentStatusVM ->
            setPaymentStatusVisibility(paymentStatusVM)
            // Visibility was set just above. Each branch writes only into the layout of its own
            // subtype, so the other layouts keep whatever text they held before.
            when (paymentStatusVM) {
                is PaymentState2.NoPayment -> {
                    binding.endTripPaymentStatus.noPayment.also { noPayment ->
                        noPayment.remainingAmountText.setText(paymentStatusVM.remainingAmountToBePaidTxt)
                        noPayment.remainingAmount.setText(paymentStatusVM.remainingAmount)
                        noPayment.cashModeText.setTextWithVisibility(paymentStatusVM.paymentModeText)
                        // The NoPayment and PartialPayment layouts each have their own pay button,
                        // and didTapPay merges the clicks of both.
                        noPayment.payButton.payButton.setText(paymentStatusVM.payCTALabel)
                    }
                }
                is PaymentState2.PartialPayment -> {
                    binding.endTripPaymentStatus.partialPayment.also { partialPaymentStatus ->
                        partialPaymentStatus.amountPaidText.setText(paymentStatusVM.amountPaidText)
                        partialPaymentStatus.remainingAmountText.setText(paymentStatusVM.remainingAmountToBePaidTxt)
                        partialPaymentStatus.remainingAmount.setText(paymentStatusVM.remainingAmount)
                        partialPaymentStatus.payButton.payButton.setText(paymentStatusVM.payCTALabel)
                    }
                }
                is PaymentState2.FullPaymentViaCash -> {
                    binding.endTripPaymentStatus.fullyPaidCash.also { fullyPaidViaCash ->
                        fullyPaidViaCash.remainingAmountText.setText(paymentStatusVM.remainingAmountToBePaidTxt)
                        fullyPaidViaCash.amountText.setText(paymentStatusVM.remainingAmount)
                        fullyPaidViaCash.cashModeText.setText(paymentStatusVM.paymentModeText)
                        fullyPaidViaCash.toBeAcknowledgedText.setText(paymentStatusVM.cashPaymentMsg)
                    }
                }
                is PaymentState2.FullPayment -> {
                    binding.endTripPaymentStatus.fullyPaidOnline.also { fullyPaidOnline ->
                        fullyPaidOnline.fullyPaidOnlineAmountText.setText(paymentStatusVM.amountPaidText)
                        fullyPaidOnline.fullyPaidOnlineAmount.setText(paymentStatusVM.amountPaid)
                    }
                }
            }
        }

        // ratingVM
        vm.ratingVM.also { ratingVM ->
            binding.endTripDriverFeedback.also { driverFeedbackLayout ->
                driverFeedbackLayout.driverFeedbackText.setText(ratingVM.driverFeedbackText)
                driverFeedbackLayout.driverNameText.setText(ratingVM.driverName)

                // A non-null rating, for example 4.0, sets the bar to 4.0 and also expands the
                // sheet. A null rating does neither.
                ratingVM.rating?.also {
                    driverFeedbackLayout.ratingBar.rating = it
                    expandBottomSheet()
                }

                driverFeedbackLayout.ratingErrorText.setText(ratingVM.ratingErrorText)
                // The error text and its visibility come from separate fields, so the text can be
                // set while the view stays hidden.
                driverFeedbackLayout.ratingErrorText.visibility(ratingVM.showRatingError)
            }
        }

        // hide or show ratingOptionsVM
        vm.ratingOptionsVM.also { ratingOptionsVM ->
            binding.endTripDriverFeedback.also { driverFeedbackLayout ->
                driverFeedbackLayout.ratingOptionsTitle.setText(ratingOptionsVM.ratingOptionsTitle)
                // A non-null list is copied with toMutableList before updateItems. A null list
                // keeps the adapter's current items.
                ratingOptionsVM.ratingReasonsVM?.also {
                    ratingOptionsAdapter.updateItems(it.toMutableList())
                }
                ratingOptionsVM.ratingOptionsVisibility
                    .also { driverFeedbackLayout.ratingOptionsLayout.visibility(it) }
                driverFeedbackLayout.commentEditText.hint = ratingOptionsVM.ratingHint
            }
        }

        // rating button
        vm.submitActionVM.also { submitActionVM ->
            binding.doneButton.also { doneButton ->
                doneButton.setText(submitActionVM.buttonText)
                // Enabled state and visibility are set independently, so the button can be visible
                // but disabled.
                doneButton.isEnabled = submitActionVM.enableSubmitButton
                doneButton.setVisibility(submitActionVM.submitButtonVisibility)
            }
        }
    }

    /**
     * Each layout's visibility argument is true only when vm is that layout's subtype, so a given
     * state switches on at most one of the four.
     */
    private fun setPaymentStatusVisibility(vm: PaymentState2) {
        binding.endTripPaymentStatus.also {
            it.noPayment.root.visibility(vm is PaymentState2.NoPayment)
            it.partialPayment.root.visibility(vm is PaymentState2.PartialPayment)
            it.fullyPaidCash.root.visibility(vm is PaymentState2.FullPaymentViaCash)
            it.fullyPaidOnline.root.visibility(vm is PaymentState2.FullPayment)
        }
    }

    /**
     * Only the NoPayment and PartialPayment layouts contribute clicks, because the fully paid
     * layouts have no pay button. A new merged flow is built on each call, unlike the skip and
     * submit flows cached in onFinishInflate.
     */
    override fun didTapPay(): Flow<Unit> {
        return merge(
            binding.endTripPaymentStatus
                .noPayment.payButton.payButton.clicks(),
            binding.endTripPaymentStatus
                .partialPayment.payButton.payButton.clicks()
        )
    }

    override fun didTapSkipBtn(): Flow<Unit> = skipBtnClicks

    override fun didTapSubmit(): Flow<Unit> = submitBtnClicks

    /**
     * Built on each call from the bill-details label, so tapping the label rather than a button
     * triggers this event.
     */
    override fun didTapViewBillDetails(): Flow<Unit> = binding.endTripAmountPayable.viewBillDetailsLabel.clicks()

    /**
     * Sets up the state that render and the event methods need: bottom-sheet defaults on the two
     * layouts, dismissible set to false, the adapter, the cached click and rating flows, the
     * recycler view and the star tint.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // the hosting context has to be a BaseRibActivity
        context as BaseRibActivity
        initDefaults(binding.bottomSheetLayout, binding.rootLayout)
        updateDismissible(false)
        ratingOptionsAdapter = RatingReasonAdapter(context)
        skipBtnClicks = binding.skipButton.clicks()
        submitBtnClicks = binding.doneButton.clicks()
        ratingBarChannel = binding.endTripDriverFeedback.ratingBar.ratingChanges()
        // This line must follow the adapter's creation above, because it reads the lateinit
        // adapter.
        ratingOptionsChannel = ratingOptionsAdapter.ratingOptionsChannel()
        binding.endTripDriverFeedback.ratingOptionsRecyclerView.also { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            // A vertical LinearLayoutManager with the recycler's own context is attached before
            // the adapter, so the reason list can lay out its items.
            recyclerView.adapter = ratingOptionsAdapter
        }
        binding.endTripDriverFeedback.ratingBar.progressDrawable.also {
            // The cast throws if the progress drawable is not a LayerDrawable, and getDrawable(2)
            // needs at least three layers. The tint colour is resolved from Color2.blue against
            // the view's context.
            val stars = it as LayerDrawable
            // layer 2 holds the filled stars
            DrawableCompat.setTint(stars.getDrawable(2), ContextCompat.getColor(context, Color2.blue))
        }
    }

    /**
     * Returns the rating-bar flow cached in onFinishInflate.
     */
    override fun onRatingChanged(): Flow<Float> = ratingBarChannel

    /**
     * Unlike the cached flows, the comment flow is created anew from the edit text on each call.
     */
    override fun onRatingCommentChanged(): Flow<String> = binding.endTripDriverFeedback.commentEditText.textChanges()

    /**
     * Returns the adapter's option flow cached in onFinishInflate, emitting an Int for each
     * toggled reason.
     */
    override fun onRatingToggle(): Flow<Int> = ratingOptionsChannel
}
