package com.zenrevan.android.customerapp.loggedin.review.checkout.driverassignmenttime

import android.content.Context
import android.util.AttributeSet
import app.insets.clicks
import app.ui.binding2.OptionItemBinding
import app.ui.binding2.ZenriNixTimeBinding
import app.util.time.viewClicksThrottle
import bottomsheet.BaseBottomSheetView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import zenrinix.AssignmentPresenter
import zenrinix.ZenriNixTimeVM

/**
 * Bottom sheet offering the standard and the custom driver assignment option, plus a continue
 * button.
 */
class ZenriNixTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseBottomSheetView<ZenriNixTimeBinding>(
    context = context,
    attrs = attrs,
    defStyleAttr = defStyle,
    viewBindingFactory = ZenriNixTimeBinding::bind,
),
    AssignmentPresenter {

    override fun render(vm: ZenriNixTimeVM) {
        with(binding) {
            zenriNixTimeTitle.text = vm.zenriNixTimeTitle
            with(vm.standardAssignmentOptionVM) {
                standardAssignmentOption.standardOptionText.text = title
                standardAssignmentOption.show(subtitle, description, isChecked)
            }
            with(vm.customAssignmentOptionVM) {
                customAssignmentOption.optionTitle.tvCustomOptionTitle.text = title
                customAssignmentOption.show(subtitle, description, isChecked)
            }
            continueButton.text = vm.continueButtonTxt
            continueButton.isEnabled = vm.continueButtonEnabled
        }
    }

    private fun OptionItemBinding.show(subtitle: String, description: String, isChecked: Boolean) {
        // The card and its radio button both follow isChecked, so they stay in agreement.
        root.isSelected = isChecked
        selectionButton.isChecked = isChecked
        timeEstimateText.text = subtitle
        descriptionText.text = description
    }

    override fun didTapContinue(): Flow<Unit> = binding.continueButton.clicks().viewClicksThrottle()

    override fun didSelectStandardOption(): Flow<Unit> = binding.standardAssignmentOption.taps()

    override fun didSelectCustomOption(): Flow<Unit> = binding.customAssignmentOption.taps()

    // Taps on the card and on its radio button are merged before throttling, so a tap reaching
    // both emits once.
    private fun OptionItemBinding.taps(): Flow<Unit> =
        merge(root.clicks(), selectionButton.clicks()).viewClicksThrottle()

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Sheet container setup must follow inflation, since binding views exist only then.
        initDefaults(
            binding.zenriNixContainer,
            binding.zenriNixRoot,
        )
        expandBottomSheet()
    }
}
