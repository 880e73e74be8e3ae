/*
 * Bottom sheet view that implements TelreTroScreen: render copies the texts of a TelreTroVM into
 * the bound views, and user actions come out as flows. Confirm comes from the continue button.
 * Dismissal comes from the sheet's own dismiss stream or the header close button. Edit-amount
 * comes from taps on the amount text or the edit icon.
 */
package com.zenrevan.android.customerapp.loggedin.review.cashondelivery.telretro

import android.content.Context
import android.util.AttributeSet
import bottomsheet.BaseBottomSheetView
import review.codamount.TelreTroScreen
import review.codamount.TelreTroVM
import app.ui.binding2.TelreTroBinding
import app.ui.text.setVisibility
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import app.insets.clicks

class TelreTroView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseBottomSheetView<TelreTroBinding>(context, attrs, defStyle, TelreTroBinding::bind),
    TelreTroScreen {

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs after inflation, so the content and root layouts from the binding exist when they
        // are handed to the base sheet.
        initDefaults(binding.contentLyt, binding.rootLyt)
    }

    override fun render(vm: TelreTroVM) {
        with(binding) {
            // Only header visibility follows vm.showHeader; the header title is set either way, so
            // a hidden header still holds the latest text.
            headerLyt.root.setVisibility(vm.showHeader)
            headerLyt.headerTitle.text = vm.headerTitle
            titleTxt.text = vm.title
            amountTxt.text = vm.amountTxt
            collectAmountInfoTxt.text = vm.collectAmountInfoTxt
            informationTxt.text = vm.informationTxt
            continueBtn.text = vm.confirmBtnTxt
        }
    }

    override fun didConfirmTap(): Flow<Unit> {
        return binding.continueBtn.clicks()
    }

    /**
     * Both sources emit Unit, so a collector cannot tell a close-button tap from a sheet
     * dismissal.
     */
    override fun didDismiss(): Flow<Unit> {
        return merge(
            dismissStreamAsFlow,
            binding.headerLyt.closeBtn.clicks(),
        )
    }

    /**
     * The amount text and the edit icon act as one target; a tap on either emits the same event.
     */
    override fun didEditAmountTap(): Flow<Unit> {
        return merge(
            binding.amountTxt.clicks(),
            binding.icEdit.clicks(),
        )
    }
}
