/*
 * Android view for the unserviceable region screen. render copies the view model's title and
 * message into the layout, and the view offers no tap streams.
 */
package com.zenrevan.android.customerapp.loggedin.booking.unserviceable

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.recycler.BaseFrameLayout as BaseBindingView
import com.zenrevan.android.customerapp.databinding.UnserviceableRegionBinding
import unserviceableui.UnserviceablePresenter
import unserviceableui.UnserviceableVm
import app.ui.text.setTextWithVisibility

internal class UnserviceableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseBindingView<UnserviceableRegionBinding>(
    context, attrs, defStyle, UnserviceableViewBinder
), UnserviceablePresenter {
    /**
     * Supplies the base class with the generated binding built from the inflated view.
     */
    private object UnserviceableViewBinder : (View) -> UnserviceableRegionBinding {
        override fun invoke(view: View): UnserviceableRegionBinding = UnserviceableRegionBinding.bind(view)
    }

    override fun render(vm: UnserviceableVm) {
        binding.apply {
            titleTv.text = vm.title
            // Unlike titleTv, the message goes through setTextWithVisibility rather than a plain
            // text assignment.
            pickupErrorDescTv.setTextWithVisibility(vm.message)
        }
    }
}
