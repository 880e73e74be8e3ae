/*
 * Shows each rating reason as a row with its name and a checkbox, and reports checkbox toggles to
 * an optional listener by the reason's id. The adapter never writes isSelected itself; it only
 * compares the checkbox state against it.
 */
package app.rateorder

import android.content.Context
import android.view.ViewGroup
import app.rating.RateOrder
import app.recycler.BaseListAdapter
import app.ui.binding2.DriverRatingReasonItemBinding

class RatingReasonAdapter(context: Context) :
    BaseListAdapter<RateOrder.RatingOptions.RatingReason2, Unit>(context) {

    var selectionChangedListener: SelectionChangedListener? = null

    // Notifies the listener only when the checked state differs from the item's selection
    private fun maybeUpdateSelectedIds(position: Int, isChecked: Boolean) {
        val item = items[position]
        // For example, a reason with isSelected false that the user checks gives true != false, so
        // its id is reported; a toggle that matches isSelected is dropped.
        if (isChecked != item.isSelected) {
            selectionChangedListener?.onItemSelected(item.id)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseListAdapter.BindingViewHolder<RateOrder.RatingOptions.RatingReason2> {
        val binding = DriverRatingReasonItemBinding
            .inflate(inflater, parent, false)

        return ReasonViewHolder(binding)
    }

    inner class ReasonViewHolder(private val ratingReasonItemBinding: DriverRatingReasonItemBinding) :
        BaseListAdapter.BindingViewHolder<RateOrder.RatingOptions.RatingReason2>(ratingReasonItemBinding) {

        override fun bind(item: RateOrder.RatingOptions.RatingReason2) {
            ratingReasonItemBinding.reasonNameText.text = item.name
            // The checkbox is set from isSelected before the new listener is attached, and any
            // listener still on a recycled row then sees equal values, so binding reports nothing.
            ratingReasonItemBinding.reasonCheckBox.isChecked = item.isSelected
            ratingReasonItemBinding.reasonCheckBox.setOnCheckedChangeListener { _, isChecked ->
                maybeUpdateSelectedIds(bindingAdapterPosition, isChecked)
            }
        }
    }


    interface SelectionChangedListener {
        fun onItemSelected(id: Int)

    }
}
