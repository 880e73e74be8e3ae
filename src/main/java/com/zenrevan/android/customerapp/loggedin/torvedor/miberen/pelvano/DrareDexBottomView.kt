/*
 * Renders a bottom sheet with three panels: session expired, something went wrong, and the
 * quotation prompt. It exposes their button taps as flows for QuotationEvents. On every call,
 * render shows each panel according to its own flag in DrareDexBottomVM and fills in all of its
 * text from fareBottomStringVM, whether or not that panel is visible. Each of the four tap methods
 * wraps the clicks of one button. Apart from the binding, the view keeps no state.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.miberen.pelvano

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import bottomsheet.BaseBottomSheetView
import app.insets.clicks
import app.ui.text.setVisibility
import app.ui.binding2.DrareDexBottomViewBinding
import teltetia.QuotationEvents
import teltetia.DrareDexBottomVM
import kotlinx.coroutines.flow.Flow

class DrareDexBottomView  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseBottomSheetView<DrareDexBottomViewBinding>(
    context,
    attrs,
    defStyle,
    DrareDexBottomViewBinding::bind
), QuotationEvents {

    override fun render(vm: DrareDexBottomVM) {
        with(vm) {
            with(binding) {

                // Each panel's visibility depends only on its own flag, so showing one panel does
                // not hide another.
                drareDexSessionExpired.root.isVisible = showSessionExpiryView
                fareBottomStringVM.sessionExpiredStr.also {  drareDexSessionExpired.sessionExpiredTV.setText(it) }
                fareBottomStringVM.retryStr.also {  drareDexSessionExpired.sessionExpiredRetryBtn.setText(it) }
                fareBottomStringVM.tryAgainStr.also {  drareDexSessionExpired.sessionExpiredMsgTV.setText(it) }

                somethingWentWrong.root.isVisible = showSomethingWentWrongView
                // The dismiss button in this panel is always hidden, which leaves retry as its
                // only action.
                somethingWentWrong.dismissButton.setVisibility(false)
                vm.fareBottomStringVM.sorryTryAgainTxtStr.also { somethingWentWrong.retryMessageText.setText(it) }
                vm.fareBottomStringVM.retryStr.also { somethingWentWrong.retryButton.setText(it) }
                vm.fareBottomStringVM.somethingWentWrongStr.also { somethingWentWrong.retryHeaderText.setText(it) }

                drareDexBottom.root.isVisible = showQuotationView
                vm.fareBottomStringVM.telteTiaStr.also { drareDexBottom.messageText.setText(it) }
                vm.fareBottomStringVM.basedOnChangeStr.also { drareDexBottom.titleText.setText(it) }
                vm.fareBottomStringVM.acceptStr.also { drareDexBottom.acceptButton.setText(it) }
                vm.fareBottomStringVM.rejectStr.also { drareDexBottom.rejectButton.setText(it) }
            }
        }
    }

    /**
     * Accept and reject come from the quotation panel. The two retry taps are kept apart by panel:
     * session expiry here and the error panel below.
     */
    override fun didQuotationAcceptTap(): Flow<Unit> = binding.drareDexBottom.acceptButton.clicks()
    override fun didQuotationRejectTap(): Flow<Unit> =  binding.drareDexBottom.rejectButton.clicks()
    override fun didQuotationRetryTap(): Flow<Unit> =   binding.drareDexSessionExpired.sessionExpiredRetryBtn.clicks()
    override fun retryBtnTap(): Flow<Unit> =  binding.somethingWentWrong.retryButton.clicks()
}
