/*
 * Renders a bottom sheet for choosing between a standard and a grouped delivery-time option and
 * then booking. render fills both option cards the same way, with the grouped card also showing an
 * incentive strip, and applies bookButtonEnabled to the book button, its label and the vehicle
 * name. Selection and booking reach the interactor as throttled Flow<Unit> streams. After
 * inflation the sheet is made non-dismissible and expanded.
 */
package com.zenrevan.android.customerapp.loggedin.review.checkout.deliverytimebottomsheet

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import bottomsheet.BaseBottomSheetView
import app.insets.clicks
import app.util.time.viewClicksThrottle
import app.ui.binding2.DeliveryTimeBottomSheetBinding
import app.booking5.BookingEvents
import app.booking5.DeliveryTimeVM
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import app.resources.DrawableIds

class DeliveryTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseBottomSheetView<DeliveryTimeBottomSheetBinding>(
    context = context,
    attrs = attrs,
    defStyleAttr = defStyle,
    viewBindingFactory = DeliveryTimeBottomSheetBinding::bind,
),
    BookingEvents {

    override fun render(vm: DeliveryTimeVM) {
        with(binding) {
            deliveryTimeTitle.text = vm.deliveryTimeTitle

            val standardViewBinding = standardTimeOption

            vm.standardDeliveryTimeVM.also { optionUIModel ->
                standardViewBinding.root.background = backgroundDrawable
                // Card selected state and radio checked state both follow isSelected, keeping them
                // in step after each render.
                standardViewBinding.root.isSelected = optionUIModel.isSelected
                standardViewBinding.selectionRadio.isChecked = optionUIModel.isSelected

                standardViewBinding.title.text = optionUIModel.title
                standardViewBinding.timeEstimateText.text = optionUIModel.deliveryTime
                standardViewBinding.descriptionText.text = optionUIModel.description
                val capacitySpannableString = SpannableStringBuilder(optionUIModel.capacity)
                // The underline runs from index 0 to the capacity's length, covering the whole
                // string, e.g. 0 to 6 for a six-character capacity; INCLUSIVE_EXCLUSIVE lets text
                // inserted at the start join the span but not text appended at the end.
                capacitySpannableString.setSpan(
                    UnderlineSpan(),
                    0,
                    optionUIModel.capacity.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                standardViewBinding.capacityText.text = capacitySpannableString
                // Both cards expose the same fields, so the standard card must hide the incentive
                // strip that the grouped card shows.
                standardViewBinding.incentiveLayout.visibility = View.GONE
            }

            val groupedViewBinding = groupedTimeOption

            vm.groupedDeliveryTimeVM.also { optionUIModel ->
                groupedViewBinding.root.background = backgroundDrawable
                groupedViewBinding.root.isSelected = optionUIModel.isSelected
                groupedViewBinding.selectionRadio.isChecked = optionUIModel.isSelected

                groupedViewBinding.title.text = optionUIModel.title
                groupedViewBinding.timeEstimateText.text = optionUIModel.deliveryTime
                groupedViewBinding.descriptionText.text = optionUIModel.description
                val capacitySpannableString = SpannableStringBuilder(optionUIModel.capacity)
                capacitySpannableString.setSpan(
                    UnderlineSpan(),
                    0,
                    optionUIModel.capacity.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                groupedViewBinding.capacityText.text = capacitySpannableString

                groupedViewBinding.incentiveLayout.background = incentiveBackgroundDrawable
                // Visibility is set explicitly, so the strip shows on every render whatever the
                // layout's default.
                groupedViewBinding.incentiveLayout.visibility = View.VISIBLE
                groupedViewBinding.incentiveText.text = optionUIModel.incentiveText
            }

            bookText.text = vm.bookButtonTxt
            // One flag drives the button, its label and the vehicle name together so their
            // enabled-state styling matches.
            bookButton.isEnabled = vm.bookButtonEnabled
            bookText.isEnabled = vm.bookButtonEnabled

            vehicleName.isEnabled = vm.bookButtonEnabled
            vehicleName.text = vm.vehicleName
        }
    }

    override fun didSelectGroupedOption(): Flow<Unit> {
        // Taps on the card and on its radio button are merged, and throttling after the merge
        // applies a single window across both sources.
        val clicksFlow = binding.groupedTimeOption.root.clicks()
        val radioBtnClicksFlow = binding.groupedTimeOption.selectionRadio.clicks()
        return merge(clicksFlow, radioBtnClicksFlow).viewClicksThrottle()
    }

    override fun didSelectStandardOption(): Flow<Unit> {
        val clicksFlow = binding.standardTimeOption.root.clicks()
        val radioBtnClicksFlow = binding.standardTimeOption.selectionRadio.clicks()
        return merge(clicksFlow, radioBtnClicksFlow).viewClicksThrottle()
    }

    override fun didTapBook(): Flow<Unit> {
        return binding.bookButton.clicks().viewClicksThrottle()
    }

    /**
     * Fetched through ContextCompat on every access, so each card's background is a separately
     * obtained drawable rather than one shared instance.
     */
    private val backgroundDrawable
        get() = ContextCompat.getDrawable(context, DrawableIds.bg_delivery_time_option_selector)

    private val incentiveBackgroundDrawable
        get() = ContextCompat.getDrawable(context, DrawableIds.bg_delivery_time_incentive_selector)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs after super.onFinishInflate so the children reached through binding are inflated;
        // initDefaults receives the container and root before the sheet is locked against
        // dismissal and expanded.
        initDefaults(
            binding.deliveryTimeContainer,
            binding.deliveryTimeRoot,
        )

        updateDismissible(false)
        expandBottomSheet()
    }
}
