/*
 * Bottom sheet view for refund details. Its render method fills the title, amount message, status,
 * message and description from a RefundDetailsVm, and the presenter side listens to the close-icon
 * and dismissal flows. The sheet is set up and expanded as soon as inflation finishes.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.ralroren.refunddetails.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import app.insets.clicks
import app.ui.binding2.RefundDetailsBinding
import app.util.time.viewClicksThrottle
import bottomsheet.BaseBottomSheetView
import spans.setBoldSpan
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import app.ui.spans.SpanFormatter
import refunds.RefundDetailsPresenter
import refunds.RefundDetailsVm

@StabilityInferred(parameters = 0)
class RefundDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseBottomSheetView<RefundDetailsBinding>(context, attrs, defStyle, RefundDetailsBinding::bind),
    RefundDetailsPresenter,
    CoroutineScope by CoroutineScope(Dispatchers.Main) {

    override fun onFinishInflate() {
        super.onFinishInflate()
        initDefaults(binding.bottomLayout, binding.rootLayout)
        expandBottomSheet()
    }

    override fun render(vm: RefundDetailsVm) {
        with(binding) {
            refundDetailsTitle.text = vm.title
            // The message is wrapped in a SpannableStringBuilder so that setBoldSpan can add
            // styling driven by vm.amountRefundMessageSpan before the text is shown.
            val amountRefundMessageBuilder = SpannableStringBuilder(vm.amountRefundMessage)
            amountRefundMessageBuilder.setBoldSpan(vm.amountRefundMessageSpan)
            amountRefundMessage.text = amountRefundMessageBuilder
            // The status text is shown in bold, in the colour given by vm.status.textColor.
            status.text = SpanFormatter(
                vm.status.text,
                colorType = vm.status.textColor,
                bold = true
            )
            message.text = vm.message
            description.text = vm.description
        }
    }

    override fun didCollapse(): Flow<Unit> {
        return dismissStreamAsFlow
    }

    override fun didTapClose(): Flow<Unit> {
        // Throttled, so a quick burst of taps on the close icon does not emit one close event per
        // tap.
        return binding.closeIcon.clicks().viewClicksThrottle()
    }
}
