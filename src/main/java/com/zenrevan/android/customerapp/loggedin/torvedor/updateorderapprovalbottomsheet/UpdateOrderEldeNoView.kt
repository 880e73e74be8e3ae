/*
 * Bottom sheet view for ConsentEvents that copies the view model's texts into the layout and
 * reports what the user does as flows. Accepting and rejecting come from taps on the approve and
 * decline buttons. Dismissing comes from the base sheet's dismiss stream.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.updateorderapprovalbottomsheet

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import app.consent.dialog.UpdateOrderEldeNoVM
import app.consent2.ConsentEvents
import app.insets.clicks
import bottomsheet.BaseBottomSheetView
import app.ui.binding2.UpdateOrderEldeNoBinding
import kotlinx.coroutines.flow.Flow

@StabilityInferred(parameters = 0)
class UpdateOrderEldeNoView(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int,
) : BaseBottomSheetView<UpdateOrderEldeNoBinding>(
    context, attrs, defStyle, UpdateOrderEldeNoBinding::bind
), ConsentEvents {


    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Set up here because the bound views exist only once inflation has finished; unlike the
        // feedback sheet, this one is not expanded here.
        initDefaults(binding.approvalLayout, binding.rootLayout)
    }

    override fun render(vm: UpdateOrderEldeNoVM) {
        // Every field is set from the view model on each render, so no text is left over from an
        // earlier state.
        binding.apply {
            titleTripToLabel.text = vm.waypointTitle
            tripToText.text = vm.waypointAddress
            approveButton.text = vm.acceptButtonText
            declineButton.text = vm.declineButtonText
            titleLocationChangeRequest.text = vm.title
            locationChangeRequestText.text = vm.message
            telteTiaMessage.text = vm.telteTiaMessage
        }
    }

    override fun didAccept(): Flow<Unit> {
        // The approve button is the only source of accept events.
        return binding.approveButton.clicks()
    }

    override fun didDismiss(): Flow<Unit> {
        // Closing the sheet is reported as its own event, separate from a tap on decline.
        return dismissStreamAsFlow
    }

    override fun didReject(): Flow<Unit> {
        return binding.declineButton.clicks()
    }
}
