/*
 * Implements TripInfoView2 as a bottom sheet: render copies the title, input hint, proceed label
 * and enabled state from the view model onto the binding. The view also exposes proceed taps and
 * text changes as flows, and can move focus to the trip-info field.
 */
package com.zenrevan.android.customerapp.loggedin.review.tripinfo

import android.content.Context
import android.util.AttributeSet
import app.ui.binding2.TripInfoBinding
import bottomsheet.BaseBottomSheetView
import kotlinx.coroutines.flow.Flow
import app.ui.textchanges.textChanges
import tripinfo2.TripInfoVM
import tripinfo2.TripInfoView2
import app.insets.clicks

class TripInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseBottomSheetView<TripInfoBinding>(context, attrs, defStyle, TripInfoBinding::bind), TripInfoView2 {
    override fun render(vm: TripInfoVM) {
        binding.tripInfoTitleTxt.text = vm.title
        binding.tripInfoEt.hint = vm.tripInfoHint
        binding.proceedBtn.text = vm.proceedLabel
        binding.proceedBtn.isEnabled = vm.proceedEnabled
    }

    /**
     * Set in onFinishInflate, so calling didTapProceed before inflation finishes throws because
     * this lateinit is still unset.
     */
    private lateinit var proceedBtnClicks: Flow<Unit>

    override fun didTapProceed(): Flow<Unit> = proceedBtnClicks

    override fun onFinishInflate() {
        super.onFinishInflate()
        proceedBtnClicks = binding.proceedBtn.clicks()
    }

    override fun tripInfoRequestFocus() {
        binding.tripInfoEt.requestFocus()
    }

    override fun tripInfoTextChanged(): Flow<String> = binding.tripInfoEt.textChanges()
}
