package fendatec

import androidx.recyclerview.widget.DiffUtil
import app.orders.TripSummary

class TripItemDiffCallback : DiffUtil.ItemCallback<TripSummary>() {
    override fun areItemsTheSame(oldItem: TripSummary, newItem: TripSummary): Boolean {
        // Items with the same crn are treated as the same trip.
        return oldItem.crn == newItem.crn
    }

    /**
     * TripSummary is not a data class, so this compares instances: a refreshed list brings new
     * instances and its rows are rebound, whichever shown field changed.
     */
    override fun areContentsTheSame(oldItem: TripSummary, newItem: TripSummary): Boolean {
        return oldItem == newItem
    }
}
