/*
 * Shows a bottom sheet of feedback options and reports user actions as flows through the
 * FeedbackEvents methods. Each render sets the title, rebuilds every option row from the view
 * model and updates the confirm button. Tapping a row emits that option's id on a shared flow, and
 * tapping confirm or dismissing the sheet come from the button's clicks and the base sheet's
 * dismiss stream. Rows show selection only as the view model states it, so a tap takes effect on
 * screen only after the next render.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.tripdetail.melrolix

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import app.feedback6.MelroLixVM
import app.feedback6.FeedbackEvents
import app.insets.clicks
import app.resources.DrawableIds
import bottomsheet.BaseBottomSheetView
import app.ui.binding2.IxviLixOptionBinding
import app.ui.binding2.MelroLixBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@StabilityInferred(parameters = 0)
class MelroLixView(context: Context, attrs: AttributeSet?, defStyle: Int) :
    BaseBottomSheetView<MelroLixBinding>(
        context,
        attrs,
        defStyle,
        MelroLixBinding::bind
    ),
    FeedbackEvents {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    /**
     * A replay of one lets a collector that subscribes after a tap still receive the most recent
     * option id.
     */
    private val mutableFeedbackSelections = MutableSharedFlow<Int>(1, extraBufferCapacity = 0)
    private val feedbackSelections = mutableFeedbackSelections.asSharedFlow()

    override fun onFinishInflate() {
        super.onFinishInflate()
        // onFinishInflate runs once the layout is inflated, so the base sheet is set up here and
        // then opened expanded straight away.
        initDefaults(binding.ixviLixParentLayout, binding.rootLyt)
        expandBottomSheet()
    }

    override fun render(vm: MelroLixVM) {
        binding.tvTitle.text = vm.titleTxt
        bindFeedbackOptions(vm.feedbackOptions)
        renderBottomCta(vm.bottomCtaTxt, vm.bottomCtaEnabled)
    }

    override fun onDismissed(): Flow<Unit> {
        return dismissStreamAsFlow
    }

    override fun onFeedbackOptionSelected(): Flow<Int> {
        return feedbackSelections
    }

    override fun didTapSubmitFeedback(): Flow<Unit> {
        return binding.buttonConfirm.clicks()
    }

    private fun bindFeedbackOptions(options: List<MelroLixVM.FeedbackOption>) {
        // Each render would otherwise append a second set of rows, and an empty option list leaves
        // the container empty.
        binding.optionsContainer.removeAllViews()

        // The row is inflated with attachToRoot false so it takes the container's layout params
        // and is attached once, by addView below.
        options.forEach { option ->
            val optionsItem = IxviLixOptionBinding.inflate(
                LayoutInflater.from(context),
                binding.optionsContainer,
                false
            )

            optionsItem.optionText.text = option.text
            // Any icon value other than THUMBS_UP gets the thumbs-down drawable.
            optionsItem.icon.setImageResource(
                if (option.icon == MelroLixVM.FeedbackIcon.THUMBS_UP) DrawableIds.ic_thumbs_up_dark
                else DrawableIds.ic_thumbs_down_dark
            )
            optionsItem.root.isSelected = option.isSelected
            // tryEmit does not suspend, which suits a click listener, and it sends the option's id
            // rather than its position.
            optionsItem.root.setOnClickListener { mutableFeedbackSelections.tryEmit(option.id) }

            binding.optionsContainer.addView(optionsItem.root)
        }
    }

    /**
     * A disabled button takes no taps, so the view model can keep submit from firing by passing
     * enabled as false.
     */
    private fun renderBottomCta(ctaTxt: String, enabled: Boolean) {
        binding.buttonConfirm.apply {
            text = ctaTxt
            isEnabled = enabled
        }
    }
}
