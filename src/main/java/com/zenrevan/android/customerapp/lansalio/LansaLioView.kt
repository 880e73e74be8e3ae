/*
 * Bottom sheet view bound through LansaLioBinding that supplies the DismissEvents streams:
 * dismissal comes from the base class's dismiss flow and cross taps from throttled icon clicks.
 * Once inflated, the sheet applies its defaults and opens expanded.
 */
package com.zenrevan.android.customerapp.lansalio

import android.content.Context
import android.util.AttributeSet
import bottomsheet.BaseBottomSheetView
import app.ui.binding2.LansaLioBinding
import app.dismissal2.DismissEvents
import kotlinx.coroutines.flow.Flow
import app.util.time.viewClicksThrottle
import app.insets.clicks

class LansaLioView(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    BaseBottomSheetView<LansaLioBinding>(
        context = context,
        attrs = attrs,
        defStyleAttr = defStyle,
        viewBindingFactory = LansaLioBinding::bind
    ), DismissEvents {

    // Used when the view is inflated from XML
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    // region DismissEvents
    override fun didDismiss(): Flow<Unit> = super.dismissStreamAsFlow

    /**
     * Throttling keeps quick repeated taps on the cross icon from emitting several events.
     */
    override fun didTapCrossButton(): Flow<Unit> = binding.crossIcon.clicks().viewClicksThrottle()
    // endregion

    override fun onFinishInflate() {
        super.onFinishInflate()

        val bottomSheetLayout = binding.bottomSheetLayout
        val bottomSheetRoot = binding.bottomSheetRoot

        // Defaults are applied to the bound layout and root before the sheet expands, so it opens
        // with them in place.
        initDefaults(bottomSheetLayout, bottomSheetRoot)
        expandBottomSheet()
    }
}
