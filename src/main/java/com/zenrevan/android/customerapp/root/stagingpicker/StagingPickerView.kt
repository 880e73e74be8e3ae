/*
 * Bottom sheet for entering flash headers, pre-filled from a deep link when the view model carries
 * them and made non-dismissible once inflated.
 */
package com.zenrevan.android.customerapp.root.stagingpicker

import android.content.Context
import android.util.AttributeSet
import bottomsheet.BaseBottomSheetView
import app.ui.binding2.StagingPickerBinding
import app.flashinfo.FlashInfoStream
import app.staging.StagingPickerVM

class StagingPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseBottomSheetView<StagingPickerBinding>(context, attrs, defStyle, StagingPickerBinding::bind),
    FlashInfoStream {

    override fun render(vm: StagingPickerVM) {
        vm.flashHeadersFromDeeplink?.let {
            // Null or empty headers leave the current input untouched.
            if (it.isNotEmpty()) binding.headersInput.setText(vm.flashHeadersFromDeeplink)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs after inflation because it needs the bound layouts.
        initDefaults(binding.bottomLayout, binding.rootLayout)
        updateDismissible(false)
    }
}
