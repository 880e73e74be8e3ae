/*
 * Renders the rental empty state from a RentalEmptyVM and exposes change-location taps as a Flow,
 * implementing LocationEvents over a RentalEmptyBinding.
 */
package com.zenrevan.android.customerapp.loggedin.review.rental.empty

import android.content.Context
import android.util.AttributeSet
import app.ui.binding2.RentalEmptyBinding
import app.location9.LocationEvents
import app.location9.RentalEmptyVM
import app.ui.text.visibility
import app.insets.clicks
import kotlinx.coroutines.flow.Flow
import app.notification.context.BindingLinearLayout

class RentalEmptyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : BindingLinearLayout<RentalEmptyBinding>(context, attrs, defStyle, RentalEmptyBinding::bind),LocationEvents {
    /**
     * Every field is reassigned on each render, so the view reflects only the latest VM; the
     * loader and the empty layout follow separate flags.
     */
    override fun render(vm: RentalEmptyVM) {
        binding.emptyTitle.text = vm.rentalEmptyTitle
        binding.inLocationTitle.text = vm.rentalEmptyInLocationTitle
        binding.changeLocationButton.text = vm.changeLocationBtnTxt
        binding.loadingProgressBar.visibility(vm.showLoader)
        binding.emptyLayout.visibility(vm.showEmptyView)
    }

    /**
     * Each tap on the change-location button emits Unit on the returned Flow.
     */
    override fun didTapChangeLocation(): Flow<Unit> = binding.changeLocationButton.clicks()

}
