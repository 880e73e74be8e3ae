/*
 * Shows a list of fare-increase rows, each with a title, an optional info line and an amount.
 * getViewHolder inflates a FareIncreaseItemBinding for every row and wraps it in
 * FareIncreaseViewHolder. Its bind passes the item's three TextVm values through the private
 * TextView.setText extension, which applies text, weight and colour together.
 */
package app.review.ui

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.fare3.TextWeight
import app.rating2.FareIncreaseV2Vm.FareIncreaseV2ItemVm
import app.rating2.TextVM as TextVm
import app.recycler.BaseListAdapter
import app.recycler.BaseListAdapter.BindingViewHolder
import app.ui.colors.parse
import `in`.porter.kmputils.commons.ui.colors.Color
import app.ui.binding2.FareIncreaseItemBinding

class FareIncreaseAdapter(context: Context) : BaseListAdapter<FareIncreaseV2ItemVm, Unit>(context) {
    override fun getViewHolder(parent: ViewGroup, position: Int): BindingViewHolder<FareIncreaseV2ItemVm> {
        val binding = FareIncreaseItemBinding.inflate(inflater, parent, false)
        return FareIncreaseViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Keeps the view's current typeface family and changes only its style. Colour is set only when
     * colorCode is non-null; otherwise the view's existing text colour is left as it is.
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

    inner class FareIncreaseViewHolder(
        private val fareIncreaseItemBinding: FareIncreaseItemBinding
    ) : BindingViewHolder<FareIncreaseV2ItemVm>(fareIncreaseItemBinding) {
        override fun bind(item: FareIncreaseV2ItemVm) {
            fareIncreaseItemBinding.itemText.setText(item.title)
            // When subTitle is null the info line is set to GONE, so it takes no space in the row;
            // a non-null subtitle makes it VISIBLE again on a reused row.
            item.subTitle?.let {
                fareIncreaseItemBinding.infoText.setText(it)
                fareIncreaseItemBinding.infoText.visibility = View.VISIBLE
            } ?: kotlin.run {
                fareIncreaseItemBinding.infoText.visibility = View.GONE
            }
            fareIncreaseItemBinding.amountText.setText(item.amount)
        }
    }
}
