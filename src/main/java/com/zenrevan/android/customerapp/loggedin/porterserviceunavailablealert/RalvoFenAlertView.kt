/*
 * Shows the alert as a bottom sheet and serves as the sheet's SheetDismissController. It hands the
 * base class's dismiss stream and dismissible flag to whatever drives the alert.
 */
package com.zenrevan.android.customerapp.loggedin.porterserviceunavailablealert

import android.content.Context
import android.util.AttributeSet
import bottomsheet.BaseBottomSheetView
import app.ui.binding2.ServiceUnavailableAlertBinding
import kotlinx.coroutines.flow.Flow
import app.sheet.SheetDismissController

class RalvoFenAlertView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseBottomSheetView<ServiceUnavailableAlertBinding>(
        context, attrs, defStyle, ServiceUnavailableAlertBinding::bind
    ),
        SheetDismissController {

    override fun onFinishInflate() {
        super.onFinishInflate()
        // initDefaults needs the binding's alert and root layouts, and these exist only once
        // inflation has finished, so it runs here after super.
        initDefaults(binding.alertLayout, binding.rootLayout)
    }

    override fun didDismiss(): Flow<Unit> = dismissStreamAsFlow

    override fun updateIsDismissible(isDismissible: Boolean) {
        updateDismissible(isDismissible)
    }
}
