/*
 * Bottom sheet view for the modify-order acknowledgement. It fills the success layout from a
 * ModifyOrderVM and exposes close taps and sheet dismissal as flows for whoever consumes the
 * presenter. The view is its own coroutine scope on the main dispatcher.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.modifyorder.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import app.insets.clicks
import app.ui.binding2.ModifyOrderBinding
import bottomsheet.BaseBottomSheetView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import modifyorder.ModifyOrderPresenter
import modifyorder.ModifyOrderVM

@StabilityInferred(parameters = 0)
class ModifyOrderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseBottomSheetView<ModifyOrderBinding>(context, attrs, defStyle, ModifyOrderBinding::bind),
    ModifyOrderPresenter, CoroutineScope by CoroutineScope(Dispatchers.Main) {

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs after super.onFinishInflate() and before expanding, so the sheet is set up on its
        // bottom and root layouts before it opens.
        initDefaults(binding.bottomLyt, binding.rootLyt)
        expandBottomSheet()
    }

    override fun render(vm: ModifyOrderVM) {
        with(binding.successLyt) {
            titleTv.text = vm.modifyAckMessageTitle
            descriptionTv.text = vm.modifyAckMessageSubtitle
            closeBtn.text = vm.modifyBtnLabel
        }
    }

    override fun didCollapse(): Flow<Unit> {
        return dismissStreamAsFlow
    }

    override fun didTapClose(): Flow<Unit> {
        // Emits once for each click on the close button; no throttling is applied here.
        return binding.successLyt.closeBtn.clicks()
    }
}
