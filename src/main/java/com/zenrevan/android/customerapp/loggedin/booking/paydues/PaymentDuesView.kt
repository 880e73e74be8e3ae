/*
 * Android view for the payment dues screen. render writes the message and the optional pay and
 * contact-support texts from the view model. didTapAction reports taps on either action button as
 * one stream.
 */
package com.zenrevan.android.customerapp.loggedin.booking.paydues

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zenrevan.android.customerapp.databinding.RibPaymentDuesBinding
import `in`.porter.kmputils.instrumentation.base.InstrumentedBindingView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import payduesui.PaymentDuesPresenter
import payduesui.PaymentDuesVm
import app.insets.setTextWithVisibility
import app.ui.text.setVisibility
import app.insets.clicks

internal class PaymentDuesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : InstrumentedBindingView<RibPaymentDuesBinding>(
    context, attrs, defStyle, PaymentDuesViewBinder
),
    PaymentDuesPresenter {

    /**
     * Pay-dues and contact-support clicks both emit Unit into one flow, so collectors cannot tell
     * which action was tapped from the event alone.
     */
    override fun didTapAction(): Flow<Unit> = merge(
        binding.payDuesTv.clicks(),
        binding.contactSupportTv.clicks()
    )

    override fun render(vm: PaymentDuesVm) {
        binding.apply {
            messageTv.text = vm.message
            payDuesTv.setTextWithVisibility(vm.payDuesTxt)
            contactSupportTv.setTextWithVisibility(vm.contactSupportTxt)
            // The call icon is shown exactly when contactSupportTxt is non-null, so it follows the
            // contact-support text.
            ivCall.setVisibility(isVisible = vm.contactSupportTxt != null)
        }
    }

    /**
     * Builds the generated binding from the inflated view for the base class.
     */
    private object PaymentDuesViewBinder : (View) -> RibPaymentDuesBinding {
        override fun invoke(view: View): RibPaymentDuesBinding = RibPaymentDuesBinding.bind(view)
    }
}
