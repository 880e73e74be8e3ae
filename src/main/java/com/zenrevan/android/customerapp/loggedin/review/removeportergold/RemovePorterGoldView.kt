/*
 * Shows a bottom-sheet confirmation dialog that acts as ConfirmationDialogActions for its
 * interactor. render copies the title, description, savings message and both button labels from
 * the view model into the bound views. didDismiss, didTapNo and didTapYes return sheet dismissal
 * and button clicks as flows for the interactor to collect.
 */
package com.zenrevan.android.customerapp.loggedin.review.removeportergold

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import bottomsheet.BaseBottomSheetView
import app.ui.binding2.RemovePorterGoldBinding
import kotlinx.coroutines.flow.Flow
import app.dialog3.ConfirmationDialogActions
import app.dialog3.RemovePorterGoldVM
import app.ui.text.setTextWithVisibility
import app.insets.clicks

@StabilityInferred(parameters = 0)
class RemovePorterGoldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseBottomSheetView<RemovePorterGoldBinding>(
    context = context,
    attrs = attrs,
    defStyleAttr = defStyle,
    viewBindingFactory = RemovePorterGoldBinding::bind,
),
    ConfirmationDialogActions {

    override fun render(vm: RemovePorterGoldVM) {
        binding.apply {
            removeGoldTitle.text = vm.title
            removeGoldDescription.text = vm.desc
            // Unlike the other texts, the savings message goes through setTextWithVisibility, so
            // its shown state follows the value.
            savingsMessage.setTextWithVisibility(vm.porterGoldSavingMsg)
            noButton.text = vm.noBtnLabel
            yesButton.text = vm.yesBtnLabel
        }
    }

    override fun didDismiss(): Flow<Unit> {
        return dismissStreamAsFlow
    }

    override fun didTapNo(): Flow<Unit> {
        return binding.noButton.clicks()
    }

    override fun didTapYes(): Flow<Unit> {
        return binding.yesButton.clicks()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs after the base inflation step, because the sheet and root layouts exist in the
        // binding only once inflation has finished.
        initDefaults(
            bottomSheetView = binding.bottomSheetLayout,
            rootView = binding.rootLayout,
        )
    }
}
