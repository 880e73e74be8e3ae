/*
 * Bottom sheet that acts as the ReallocatePresenter. render() copies text and colors from the view
 * model into the binding. The three event methods return Flows: dismissal from the sheet's own
 * stream, and throttled clicks from the two buttons. onFinishInflate() sets up the sheet defaults
 * once the children exist.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.miberen.velvanix

import android.content.Context
import android.util.AttributeSet
import app.insets.clicks
import app.ui.binding2.VelvaNixBinding
import app.ui.colors.parse
import app.util.time.viewClicksThrottle
import bottomsheet.BaseBottomSheetView
import kotlinx.coroutines.flow.Flow
import presenter.ReallocatePresenter
import app.reallocate.VelvaNixVM as ReallocateViewModel

class VelvaNixView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseBottomSheetView<VelvaNixBinding>(
    context,
    attrs,
    defStyle,
    VelvaNixBinding::bind
), ReallocatePresenter {
    /**
     * Title, subtitle and help text take both text and a parsed color from the model. The two
     * buttons only take labels and keep their colors from the layout.
     */
    override fun render(vm: ReallocateViewModel) {
        binding.title.text = vm.title
        binding.title.setTextColor(vm.titleColor.parse())
        binding.subTitle.text = vm.subtitle
        binding.subTitle.setTextColor(vm.subtitleColor.parse())
        binding.canHelpText.text = vm.getAnotherDriverMsg
        binding.canHelpText.setTextColor(vm.getAnotherDriverMsgColor.parse())
        binding.getAnotherDriverButton.text = vm.getAnotherDriverBtnLabel
        binding.cancelAnywayButton.text = vm.cancelAnywayBtnLabel
    }

    override fun didDismiss(): Flow<Unit> {
        return dismissStreamAsFlow
    }

    override fun didTapCancelAnyway(): Flow<Unit> {
        return binding.cancelAnywayButton.clicks().viewClicksThrottle()
    }

    override fun didTapGetAnotherDriver(): Flow<Unit> {
        return binding.getAnotherDriverButton.clicks().viewClicksThrottle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // This runs after super so that the binding's bottomContainer and rootLayout are already
        // inflated.
        initDefaults(binding.bottomContainer, binding.rootLayout)
    }
}
