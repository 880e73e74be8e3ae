/*
 * Bottom-sheet view for a success alert: render fills the title, subtitle and button text from a
 * SuccessAlert model and expands the sheet, and onDismiss reports when the user closes it.
 */
package com.zenrevan.android.customerapp.loggedin.successalert

import android.content.Context
import android.util.AttributeSet
import app.dismiss.DismissableScreen
import app.dismiss.SuccessAlert
import app.insets.clicks
import app.util.time.viewClicksThrottle
import bottomsheet.BaseBottomSheetView
import app.ui.binding2.SuccessAlertBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge

class SuccessAlertView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseBottomSheetView<SuccessAlertBinding>(context, attrs, defStyle, SuccessAlertBinding::bind),
    DismissableScreen {

    override fun render(vm: SuccessAlert) {
        with(binding) {
            initDefaults(contentLyt, rootLyt)
            expandBottomSheet()
            tvTitle.text = vm.title
            tvSubTitle.text = vm.subTitle
            okayBtn.text = vm.buttonText
        }
    }

    /**
     * merge lets either a throttled okay-button tap or the sheet's own dismiss stream signal the
     * dismissal.
     */
    override fun onDismiss(): Flow<Unit> = merge(
        binding.okayBtn.clicks().viewClicksThrottle(),
        dismissStreamAsFlow
    )
}
