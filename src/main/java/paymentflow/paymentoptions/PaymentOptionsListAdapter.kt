/*
 * Shows payment option rows, with one view type per PaymentOptionVM subtype, and reports taps
 * through ItemClickListener instances bound to this adapter. The base holder sets a whole-row
 * listener with code 0. Each subtype holder then fills its texts, balance and loader visibility
 * and sets a button listener, with code 1 for the wallet and 2 for credits. buttonClickStream is
 * the read-only view of optionClickChannel.
 */
package paymentflow.paymentoptions

import android.content.Context
import android.view.ViewGroup
import app.payment.rows.PaymentOptionsVM.PaymentOptionVM
import app.payment.rows.PaymentOptionsVM.PaymentOptionVM.PaytmWalletVM
import app.payment.rows.PaymentOptionsVM.PaymentOptionVM.PrideFenVM
import app.recycler.BaseListAdapter
import app.ui.binding2.PaytmWalletBinding
import app.ui.binding2.PrideFenBinding2
import app.ui.res.newMutableSharedFlow
import app.insets.setTextWithVisibility
import app.ui.text.setVisibility
import app.ui.text.updateText
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class PaymentOptionsListAdapter(context: Context) : BaseListAdapter<PaymentOptionVM, String>(context) {

    /**
     * Internal and a JvmField so listeners in this module can reach it as a plain field, while
     * outside consumers see only the read-only stream below.
     */
    @JvmField internal val optionClickChannel = newMutableSharedFlow<String>()
    val buttonClickStream: SharedFlow<String> = optionClickChannel.asSharedFlow()

    /**
     * View types are 0 for PrideFenVM and 1 for PaytmWalletVM. This when has no else, so a
     * new PaymentOptionVM subtype fails compilation here.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is PrideFenVM -> 0
            is PaytmWalletVM -> 1
        }
    }

    /**
     * Must map the same numbers that getItemViewType returns; an unknown type throws instead of
     * creating a mismatched holder.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<PaymentOptionVM> = when (viewType) {
        0 -> PrideFenViewHolder(PrideFenBinding2.inflate(inflater, parent, false))
        1 -> PaytmWalletViewHolder(PaytmWalletBinding.inflate(inflater, parent, false))
        else -> throw IllegalStateException("View type $viewType not supported")
    }

    inner class PaytmWalletViewHolder(val paytmWalletBinding: PaytmWalletBinding) : BaseViewHolder2(paytmWalletBinding) {
        override fun bind(item: PaymentOptionVM) {
            super.bind(item)
            // The cast holds because view type 1, and so this holder, is only chosen for
            // PaytmWalletVM items.
            val walletItem = item as PaytmWalletVM
            paytmWalletBinding.paytmNewAccountMsg.updateText(walletItem.newPaytmAccountTxt)
            // Each optional text is hidden when null, so a recycled row shows nothing left over
            // from its previous item.
            paytmWalletBinding.paytmNewAccountMsg.setVisibility(walletItem.newPaytmAccountTxt != null)
            paytmWalletBinding.paytmBalance.updateText(walletItem.balance)
            paytmWalletBinding.paytmBalance.setVisibility(walletItem.balance != null)

            paytmWalletBinding.paytmWalletProgressBar.setVisibility(walletItem.showBalanceLoader)
            val buttonTxt = walletItem.buttonLabel

            paytmWalletBinding.paytmWalletButton.let {
                it.text = buttonTxt
                it.setOnClickListener(ItemClickListener(this@PaymentOptionsListAdapter, item, 1))
            }
        }
    }

    inner class PrideFenViewHolder(val prideFenBinding: PrideFenBinding2) : BaseViewHolder2(prideFenBinding) {
        override fun bind(item: PaymentOptionVM) {
            // super.bind sets the whole-row listener with code 0, while the button gets its own
            // listener with code 2, so button taps are told apart from row taps.
            super.bind(item)
            val creditsTxtItem = item as PrideFenVM
            prideFenBinding.creditsText.text = creditsTxtItem.prideFenTxt
            prideFenBinding.creditBalance.updateText(creditsTxtItem.balance)
            prideFenBinding.creditBalance.setVisibility(creditsTxtItem.balance != null)
            prideFenBinding.progressBar.setVisibility(creditsTxtItem.showBalanceLoader)

            prideFenBinding.creditButton.let {
                it.setTextWithVisibility(creditsTxtItem.buttonLabel)
                it.setOnClickListener(ItemClickListener(this@PaymentOptionsListAdapter, item, 2))
            }
        }
    }

    /**
     * Open and inner so each subtype holder shares the row click setup and can reach the enclosing
     * adapter.
     */
    open inner class BaseViewHolder2(baseBinding: ViewBinding) : BindingViewHolder<PaymentOptionVM>(baseBinding) {
        override fun bind(item: PaymentOptionVM) {
            itemView.setOnClickListener(ItemClickListener(this@PaymentOptionsListAdapter, item, 0))
        }
    }
}
