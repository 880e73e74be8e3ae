/*
 * Bottom sheet view for the sender/receiver screen. It gives the interactor clicks on the
 * request-contact container as a Flow. After inflation it sets up defaults for that container and
 * the root layout, then expands the sheet.
 */
package com.zenrevan.android.customerapp.loggedin.review.senderreceiver

import android.content.Context
import android.util.AttributeSet
import bottomsheet.BaseBottomSheetView
import app.insets.clicks
import kotlinx.coroutines.flow.Flow
import app.ui.binding2.SenderReceiverBinding

class SenderReceiverView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseBottomSheetView<SenderReceiverBinding>(context, attrs, defStyle, SenderReceiverBinding::bind),
    SenderReceiverInteractor.Presenter {
    override fun didTapRequestContactContainer(): Flow<Unit> = binding.requestContactContainer.clicks()

    override fun onFinishInflate() {
        super.onFinishInflate()
        initDefaults(binding.requestContactContainer, binding.rootLyt)
        expandBottomSheet()
    }
}
