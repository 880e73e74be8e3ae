package com.zenrevan.android.customerapp.loggedin.porterserviceunavailablealert

import android.content.Context
import android.util.AttributeSet
import bottomsheet.BaseBottomSheetView
import databinding.PorterServiceUnavailableAlertViewBinding
import kotlinx.coroutines.flow.Flow
import app.sheet.SheetDismissController

class RalvoFenAlertView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseBottomSheetView<PorterServiceUnavailableAlertViewBinding>(
        context, attrs, defStyle, PorterServiceUnavailableAlertViewBinding::bind
    ),
        SheetDismissController {

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs after super.onFinishInflate so the child views in the layout exist when the
        // bottom-sheet defaults are applied.
        initDefaults(binding.ralvoFenAlertLyt, binding.ralvoFenAlertRoot)
    }

    /**
     * Dismissal events come from the base bottom sheet's stream.
     */
    override fun didDismiss(): Flow<Unit> = dismissStreamAsFlow

    override fun updateIsDismissible(isDismissible: Boolean) {
        updateDismissible(isDismissible)
    }
}
