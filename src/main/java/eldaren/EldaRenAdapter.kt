package eldaren

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.dismissal.EldaRenV2VM.FareV2ItemVM
import app.fare3.TextWeight
import app.rating2.TextVM as TextVm
import app.recycler.BaseListAdapter
import app.recycler.BaseListAdapter.BindingViewHolder
import app.ui.binding2.EldaRenV2ItemBinding
import app.ui.binding2.EldaRenV2SubItemBinding
import app.ui.colors.parse
import `in`.porter.kmputils.commons.ui.colors.Color

/**
 * Fare breakup rows of the V2 layout: one row per fare item, with its sub-fares as table rows
 * under it.
 */
class EldaRenAdapter(context: Context) : BaseListAdapter<FareV2ItemVM, Unit>(context) {
    override fun getViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<FareV2ItemVM> =
        FareItemViewHolder(EldaRenV2ItemBinding.inflate(inflater, parent, false))

    /**
     * Applies the text, weight and optional colour from the view model. Without a colour code, the
     * view keeps its current text colour.
     */
    private fun TextView.setText(textVm: TextVm) {
        text = textVm.title
        val fontWeight: Int = when (textVm.font) {
            TextWeight.Normal -> Typeface.NORMAL
            TextWeight.Bold -> Typeface.BOLD
        }
        setTypeface(Typeface.create(typeface, fontWeight))
        textVm.colorCode
            ?.run { Color(this).parse() }
            ?.let(this::setTextColor)
    }

    inner class FareItemViewHolder(
        private val binding: EldaRenV2ItemBinding
    ) : BindingViewHolder<FareV2ItemVM>(binding) {
        override fun bind(item: FareV2ItemVM) {
            binding.itemText.setText(item.title)
            binding.amountText.setText(item.amount)
            // Rows are rebuilt on every bind, so a recycled holder never keeps another item's
            // sub-fares.
            binding.table.removeAllViews()
            val subItems = item.fareSubItemsList.orEmpty()
            binding.table.visibility = if (subItems.isEmpty()) View.GONE else View.VISIBLE
            subItems.forEach { subItem ->
                val row = EldaRenV2SubItemBinding.inflate(inflater, binding.table, false)
                row.eldaRenV2SubItemText.setText(subItem.title)
                // Without a subtitle, the info text is hidden rather than left empty.
                subItem.subTitle?.let {
                    row.eldaRenV2SubItemInfoText.setText(it)
                } ?: run {
                    row.eldaRenV2SubItemInfoText.visibility = View.GONE
                }
                row.eldaRenV2SubItemAmountText.setText(subItem.amount)
                binding.table.addView(row.root)
            }
        }
    }
}
