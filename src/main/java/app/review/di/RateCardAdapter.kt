/*
 * RecyclerView adapter that shows each rate card entry as a row with a title and a value. It
 * renders the mutable list passed in, which updateItems replaces wholesale before redrawing every
 * row.
 */
package app.review.di

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.RentalRateCardBinding2 as RentalRateCardBinding
import com.zenrevan.android.customerapp.rest.model.RentalVehicleData.RateCardInfo

internal class RateCardAdapter(
    private val context: Context,
    private val items: MutableList<RateCardInfo>
) : RecyclerView.Adapter<RateCardAdapter.RateCardViewHolder>() {

    /**
     * The list is cleared and refilled in place rather than reassigned. The refresh redraws every
     * row because no diff is computed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(items: List<RateCardInfo>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RateCardViewHolder {
        val binding = RentalRateCardBinding.inflate(LayoutInflater.from(context), parent, false)
        return RateCardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RateCardViewHolder, position: Int) =
        holder.bind(items[position])

    override fun getItemCount(): Int = items.size

    inner class RateCardViewHolder(private val binding: RentalRateCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each bind overwrites both text fields, so a recycled row shows nothing left over from
         * its previous item.
         */
        fun bind(item: RateCardInfo) {
            with(binding) {
                rentalRateTitleTxt.text = item.title
                rentalRateValueTxt.text = item.value
            }
        }
    }
}
