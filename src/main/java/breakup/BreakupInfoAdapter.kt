/*
 * Renders a price breakup list in which each BreakupItem becomes one row: an addition, a deduction
 * or a total, each with its own layout. getItemViewType maps the item's subtype to an integer,
 * getViewHolder turns that integer back into a holder over the matching inflated binding, and each
 * holder's bind copies the item's texts into its views. The integer codes in both methods must
 * stay in step, because each bind casts its item to the subtype it expects.
 */
package breakup

import android.content.Context
import android.view.ViewGroup
import app.recycler.BaseListAdapter
import app.ui.binding2.BreakupInfoBinding
import app.ui.binding2.BreakupInfoDeductionBinding
import app.ui.binding2.BreakupInfoTotalBinding
import app.vm.BreakupItem

// Adapter for list of BreakupInfo
class BreakupInfoAdapter(context: Context) :
    BaseListAdapter<BreakupItem, Unit>(context) {

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so the compiler requires every BreakupItem subtype to be
        // covered here; for example, a Deduction at position 3 yields type 1, which getViewHolder
        // turns into a BreakupDeductionViewHolder.
        return when (items.get(position)) {
            is BreakupItem.Addition -> 0
            is BreakupItem.Deduction -> 1
            is BreakupItem.Total -> 2
        }
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<BreakupItem> {
        return when (viewType) {
            0 -> BreakupAdditionViewHolder(BreakupInfoBinding.inflate(inflater, parent, false))
            1 -> BreakupDeductionViewHolder(
                BreakupInfoDeductionBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            2 -> BreakupTotalViewHolder(BreakupInfoTotalBinding.inflate(inflater, parent, false))
            else -> throw IllegalStateException("View type $viewType not supported")
        }
    }

    inner class BreakupAdditionViewHolder(private val breakupInfoAdditionLytBinding: BreakupInfoBinding) :
        BindingViewHolder<BreakupItem>(breakupInfoAdditionLytBinding) {

        override fun bind(item: BreakupItem) {
            // This cast succeeds only because type 0 is produced solely for Addition items;
            // binding this holder to any other subtype would throw ClassCastException.
            val breakupAddition = item as BreakupItem.Addition
            breakupInfoAdditionLytBinding.titleTv.text = breakupAddition.title
            breakupInfoAdditionLytBinding.amountTv.text = breakupAddition.amount
        }
    }

    inner class BreakupDeductionViewHolder(private val breakupInfoDeductionLytBinding: BreakupInfoDeductionBinding) :
        BindingViewHolder<BreakupItem>(breakupInfoDeductionLytBinding) {

        override fun bind(item: BreakupItem) {
            val breakupDeduction = item as BreakupItem.Deduction
            breakupInfoDeductionLytBinding.titleTv.text = breakupDeduction.title
            breakupInfoDeductionLytBinding.amountTv.text = breakupDeduction.amount
            // Deduction rows are the only ones that carry a third text, the subtitle.
            breakupInfoDeductionLytBinding.subtitleTv.text = breakupDeduction.subtitle
        }
    }

    inner class BreakupTotalViewHolder(private val breakupInfoTotalLytBinding: BreakupInfoTotalBinding) :
        BindingViewHolder<BreakupItem>(breakupInfoTotalLytBinding) {

        override fun bind(item: BreakupItem) {
            val breakupTotal = item as BreakupItem.Total
            breakupInfoTotalLytBinding.titleTv.text = breakupTotal.title
            breakupInfoTotalLytBinding.amountTv.text = breakupTotal.amount
        }
    }

    companion object {
    }
}
