/*
 * Bottom sheet view for the cancel-subscription container, built on CalneVikBinding; once inflated
 * it is set up, made non-dismissible and opened expanded.
 */
package com.zenrevan.android.customerapp.loggedin.subscription.subscribed.cancelsubscription.container

import android.content.Context
import android.util.AttributeSet
import app.ui.binding2.CalneVikBinding
import bottomsheet.BaseBottomSheetView

class CalneVikContainerView @JvmOverloads constructor(context: Context,
                                            attrs: AttributeSet? = null,
                                            defStyle: Int = 0) : BaseBottomSheetView<CalneVikBinding>(context, attrs, defStyle,
        CalneVikBinding::bind) {

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs after super.onFinishInflate, so the container and containerRoot views are inflated
        // before initDefaults receives them.
        initDefaults(binding.container, binding.containerRoot)
        updateDismissible(false)
        expandBottomSheet()
    }
}
