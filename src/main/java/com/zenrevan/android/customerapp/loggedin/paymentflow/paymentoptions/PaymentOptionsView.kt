/*
 * Displays payment options as a vertical list with dividers, plus an optional business-account
 * row, and exposes the list adapter's taps as flows of strings. onFinishInflate creates the
 * adapter. render and both tap methods read it, so they work only after inflation.
 */
package com.zenrevan.android.customerapp.loggedin.paymentflow.paymentoptions

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.recycler.BaseFrameLayout
import app.ui.binding2.PaymentOptionsBinding
import kotlinx.coroutines.flow.Flow
import paymentflow.paymentoptions.NoOpTouchListener
import paymentflow.paymentoptions.PaymentOptionsListAdapter
import app.payment.rows.BusinessAccountVM
import app.payment.rows.PaymentButtonsView
import app.payment.rows.PaymentOptionsVM
import app.resources.DrawableIds
import nudge.display.ScreenTagged
import app.ui.text.setTextWithVisibility
import app.ui.text.setVisibility
import app.ui.text.visibility

class PaymentOptionsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseFrameLayout<PaymentOptionsBinding>(context, attrs, defStyle, PaymentOptionsBinding::bind),
    PaymentButtonsView,
    ScreenTagged {

    /**
     * Assigned only in onFinishInflate. Before that, render and the tap methods throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var paymentsAdapter: PaymentOptionsListAdapter

    override fun render(vm: PaymentOptionsVM) {
        binding.apply {
            titleTxt.text = vm.paymentTxt
            // A null options list leaves the adapter's current items in place.
            if (vm.paymentOptions != null)
                paymentsAdapter.updateItems(vm.paymentOptions)
            binding.apply {
                // A non-null businessAccountVM fills and shows the business row and divider. A
                // null one hides both.
                vm.businessAccountVM?.let {
                    businessLyt.apply {
                        icon.setBackgroundResource(
                            when (it.businessIcon) {
                                BusinessAccountVM.AccountStatus.Active -> DrawableIds.ic_business
                                BusinessAccountVM.AccountStatus.Inactive -> DrawableIds.ic_business_disabled
                            }
                        )
                        // Inside businessLyt.apply, titleTxt refers to the business row's title,
                        // not the screen title set earlier.
                        titleTxt.text = it.title
                        titleTxt.alpha = it.titleOpacity
                        nameTxt.text = it.name
                        nameTxt.alpha = it.nameOpacity
                        statusTxt.text = it.statusTxt
                        statusLayout.setVisibility(it.statusLytVisibility)
                        errorTxt.setTextWithVisibility(it.errorMsg)
                    }
                    businessLyt.root.visibility(true)
                    businessDivider.visibility(true)
                } ?: kotlin.run {
                    businessLyt.root.visibility(false)
                    businessDivider.visibility(false)
                }
            }

        }
    }

    /**
     * Emits the strings the adapter sends when a row's button is tapped.
     */
    override fun didTapPaymentButton(): Flow<String> = paymentsAdapter.buttonClickStream

    /**
     * Emits the strings the adapter sends when a whole row is tapped.
     */
    override fun didTapPaymentRow(): Flow<String> = paymentsAdapter.rootItemClickStream

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@PaymentOptionsView.context, RecyclerView.VERTICAL, false)
            addItemDecoration(
                DividerItemDecoration(this@PaymentOptionsView.context, LinearLayoutManager.VERTICAL).apply {
                    // The non-null assertion throws if the divider drawable cannot be loaded.
                    setDrawable(ContextCompat.getDrawable(this@PaymentOptionsView.context, DrawableIds.list_divider_gray_e1e1e1)!!)
                }
            )
            // The adapter is built here because the binding's views exist only after inflation has
            // finished.
            paymentsAdapter = PaymentOptionsListAdapter(this@PaymentOptionsView.context)
            adapter = paymentsAdapter
            addOnItemTouchListener(NoOpTouchListener())
        }
    }
}
