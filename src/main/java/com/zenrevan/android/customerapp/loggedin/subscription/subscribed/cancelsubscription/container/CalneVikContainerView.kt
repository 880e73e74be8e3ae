package com.zenrevan.android.customerapp.loggedin.subscription.subscribed.cancelsubscription.container

import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.customerapp.databinding.RibCalneVikContainerBinding
import bottomsheet.BaseBottomSheetView

class CalneVikContainerView @JvmOverloads constructor(context: Context,
                                            attrs: AttributeSet? = null,
                                            defStyle: Int = 0) : BaseBottomSheetView<RibCalneVikContainerBinding>(context, attrs, defStyle,
        RibCalneVikContainerBinding::bind) {

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The child views exist only after inflation finishes, so the sheet defaults are applied
        // here rather than in the constructor.
        initDefaults(binding.calneVikContainer, binding.calneVikContainerRoot)
        // The user cannot dismiss the sheet, so only code can close the cancellation flow.
        updateDismissible(false)
        expandBottomSheet()
    }
}
