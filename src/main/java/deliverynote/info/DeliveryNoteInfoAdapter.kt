package deliverynote.info

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.DeliveryNoteInfoItemBinding
import app.ui.text.asHtmlText
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView
import deliverynote.DeliveryNoteInfoItemVM

/**
 * Suppressed because updateItems replaces the whole list at once and redraws every row, so no
 * per-item change is worked out.
 */
@SuppressLint("NotifyDataSetChanged")
internal class DeliveryNoteInfoAdapter(
    private val context: Context
) : RecyclerView.Adapter<DeliveryNoteInfoAdapter.ViewHolder>() {

    private val items: MutableList<DeliveryNoteInfoItemVM> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            DeliveryNoteInfoItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Updates items in adapter
     *
     * @param [items] - Items to update in adapter
     */
    fun updateItems(items: List<DeliveryNoteInfoItemVM>) {
        // The list is cleared and refilled rather than kept, so later changes to the caller's list
        // don't reach the adapter. An empty list leaves the adapter with no rows.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * An instance of [RecyclerView.ViewHolder] to display all required content via view binding
     *
     * @param binding - An object of [DeliveryNoteInfoItemBinding]
     */
    inner class ViewHolder(
        binding: DeliveryNoteInfoItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Views are looked up once per holder and reused on every bind.
         */
        private val deliveryNoteText: PorterRegularTextView = binding.noteText
        private val containerView: CardView = binding.itemCard

        /**
         * Bind method to bind all data to views
         *
         * @param [vm] - Object containing all information to bind with this item
         */
        fun bind(vm: DeliveryNoteInfoItemVM) {
            deliveryNoteText.text = vm.htmlText.asHtmlText()
            // Color.parseColor throws IllegalArgumentException if bgColor is not a colour string
            // it accepts, such as "#RRGGBB".
            containerView.setCardBackgroundColor(Color.parseColor(vm.bgColor))
        }
    }
}
