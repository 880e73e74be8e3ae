/*
 * Renders the promotions-detail screen header and reports back taps. render copies the screen
 * title text and its parsed title colour from PromotionsDetailVM into the header. didTapBack
 * exposes clicks on the header's back icon as a Flow for the interactor to collect.
 */
package com.zenrevan.android.customerapp.loggedin.booking.promotionsdetail

import android.content.Context
import android.util.AttributeSet
import app.recycler.BaseFrameLayout
import app.ui.colors.parse
import app.ui.binding2.PromotionsDetailBinding
import kotlinx.coroutines.flow.Flow
import app.back.BackTapSource
import app.back.PromotionsDetailVM
import app.insets.clicks

class PromotionsDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseFrameLayout<PromotionsDetailBinding>(context, attrs, defStyle, PromotionsDetailBinding::bind),
    BackTapSource {

    override fun render(vm: PromotionsDetailVM) {
        with(binding.screenHeader) {
            title.text = vm.screenTitle
            title.setTextColor(vm.titleTxtColor.parse())
        }
    }

    override fun didTapBack(): Flow<Unit> {
        return binding.screenHeader.backIcon.clicks()
    }
}
