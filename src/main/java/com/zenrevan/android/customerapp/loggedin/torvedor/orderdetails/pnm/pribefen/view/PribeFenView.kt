/*
 * A bottom-sheet view that acts as the FeedbackInteractor for the PribeFen screen. It reports what
 * the user does as Flows: the sheet collapsing, each edit to the cartons field, and throttled taps
 * on close and save. render pushes a PribeFenVM onto the bound widgets. onFinishInflate sets up
 * and expands the sheet once the layout exists, so the binding is ready before any Flow or render
 * is used. The view is also its own CoroutineScope on the Main dispatcher.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm.pribefen.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import bottomsheet.BaseBottomSheetView
import app.feedback2.FeedbackInteractor
import app.feedback2.PribeFenVM
import app.insets.clicks
import app.ui.text.visibility
import app.ui.textchanges.textChanges
import app.ui.binding2.PribeFenBottomSheetBinding
import app.util.time.viewClicksThrottle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

@StabilityInferred(parameters = 0)
class PribeFenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_INDEX
) : BaseBottomSheetView<PribeFenBottomSheetBinding>(
    context = context,
    attrs = attrs,
    defStyleAttr = defStyle,
    viewBindingFactory = PribeFenBottomSheetBinding::bind
),
    FeedbackInteractor,
    CoroutineScope by CoroutineScope(Dispatchers.Main) {

    override suspend fun didCollapse(): Flow<Unit> = dismissStreamAsFlow

    /**
     * Emits the raw text on every change without parsing it. Any validation result comes back
     * through vm.textFieldError on the next render.
     */
    override suspend fun didEnterValue(): Flow<String> = binding.retainCartonsEt.textChanges()

    /**
     * Throttled, so a burst of rapid taps does not send several close events.
     */
    override suspend fun didTapClose(): Flow<Unit> = binding.closeIv.clicks().viewClicksThrottle()

    /**
     * Throttled the same way as close, so a double tap cannot trigger two saves.
     */
    override suspend fun didTapSave(): Flow<Unit> = binding.saveBtn.clicks().viewClicksThrottle()

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.apply {
            // initDefaults takes the sheet layout and the root layout and must run before
            // expandBottomSheet, so the sheet opens already expanded.
            initDefaults(bottomSheetLyt, rootLyt)
            expandBottomSheet()
        }
    }

    /**
     * Sets every widget on each call, so what is shown depends only on the latest vm and nothing
     * is kept from an earlier render.
     */
    override fun render(vm: PribeFenVM) {
        binding.retainCartonsTitleTv.text = vm.title
        binding.retainCartonsEt.apply {
            hint = "0"
            setError(vm.textFieldError)
        }
        // The message row is visible only when extraPriceMsgText is non-null. The text is still
        // assigned on the next line, so a null value also clears any old message.
        binding.messageLyt.visibility(vm.extraPriceMsgText != null)
        binding.message.text = vm.extraPriceMsgText
        binding.saveBtn.apply {
            isEnabled = vm.isActionBtnEnabled
            text = vm.actionButtonTxt
        }
    }

    companion object {
        /**
         * Used as the default defStyle. A value of 0 means no default style attribute is looked
         * up.
         */
        const val DEFAULT_INDEX = 0
    }
}
