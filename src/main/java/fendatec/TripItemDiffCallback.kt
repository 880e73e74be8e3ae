package fendatec

import androidx.recyclerview.widget.DiffUtil
import app.orders.TripSummary

class TripItemDiffCallback : DiffUtil.ItemCallback<TripSummary>() {
    override fun areItemsTheSame(oldItem: TripSummary, newItem: TripSummary): Boolean {
        // Items with the same crn are treated as the same trip.
        return oldItem.crn == newItem.crn
    }

    /**
     * Only tripDateTime is compared, so changes to other fields do not trigger a rebind.
     */
    override fun areContentsTheSame(oldItem: TripSummary, newItem: TripSummary): Boolean {
        return oldItem.tripDateTime == newItem.tripDateTime
    }
}
