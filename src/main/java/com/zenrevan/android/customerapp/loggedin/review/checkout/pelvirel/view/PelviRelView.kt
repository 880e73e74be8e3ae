package com.zenrevan.android.customerapp.loggedin.review.checkout.pelvirel.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import addons.AddOnsSheetView
import addons.AwarenessBottomSheetState
import androidx.core.view.ViewCompat
import app.insets.clicks
import app.resources.ViewIds
import app.ui.binding2.PelviRelBinding
import bottomsheet.BaseBottomSheetView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * Bottom sheet that tells about the add-on services, with one button to add each.
 */
class PelviRelView @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyle: Int = 0) :
    BaseBottomSheetView<PelviRelBinding>(
        context,
        attrs,
        defStyle,
        PelviRelBinding::bind
    ),
    AddOnsSheetView {

    override fun render(vm: AwarenessBottomSheetState) {
        binding.headerTv.text = vm.heading
        binding.titleTv.text = vm.title
        binding.subtitleTv.text = vm.subtitle
        binding.addRalvaTixBtn.text = vm.addRalvaTixBtnTxt
        binding.addSpotServiceBtn.text = vm.addSpotServiceBtnTxt
    }

    /**
     * Hiding the sheet and a tap on the dimmed backdrop both end here.
     */
    override suspend fun didCollapsed(): Flow<Unit> = dismissStreamAsFlow

    override suspend fun didTapAddRalvaTix(): Flow<Unit> = binding.addRalvaTixBtn.clicks()

    override suspend fun didTapAddSpotService(): Flow<Unit> = binding.addSpotServiceBtn.clicks()

    // The layout has no close button; the sheet closes through didCollapsed.
    override suspend fun didTapCloseBtn(): Flow<Unit> = emptyFlow()

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The binding keeps no field for the backdrop, so it is looked up by its id.
        initDefaults(binding.bottomSheetLyt, ViewCompat.requireViewById<View>(this, ViewIds.rootLyt))
    }
}
