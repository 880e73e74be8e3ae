/*
 * Renders the scheduled-maintenance screen from a WelroVanVM. It sets the title and a description
 * with two bold spans, one from the start-time value and one from the end-time value, plus a fixed
 * illustration.
 */
package com.zenrevan.android.customerapp.root.welrovan

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import app.resources.DrawableIds
import app.recycler.BaseFrameLayout
import app.state.lists.ItemListState
import app.state.lists.WelroVanVM
import spans.setBoldSpan
import app.ui.binding2.WelroVanBinding

class WelroVanView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseFrameLayout<WelroVanBinding>(
    context, attrs, defStyle, WelroVanBinding::bind
), ItemListState {

    override fun render(vm: WelroVanVM) {
        binding.run {
            maintenanceTitle.text = vm.maintenanceTitle
            // A new builder on each render keeps spans from earlier renders off the new text.
            maintenanceDescription.text = SpannableStringBuilder(vm.maintenanceDescription).apply {
                setBoldSpan(vm.maintenanceBoldSpanStartTime)
                setBoldSpan(vm.maintenanceBoldSpanEndTime)
            }
            // Always this drawable. It does not come from the view model.
            maintenanceScheduleImg.setImageResource(DrawableIds.schedule_maintenance_blocker_illustration)
        }
    }
}
