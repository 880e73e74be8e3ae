/*
 * Shows a list of strings in a RecyclerView. Each string gets one inflated TncItemBinding row, and
 * its view holder writes the string into the row's description view.
 */
package app.mellalio

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.TncItemBinding

class TncAdapter(
    private val context: Context,
    private val items: MutableList<String>
) : RecyclerView.Adapter<TncAdapter.TncViewHolder>() {

    inner class TncViewHolder(
        itemBinding: TncItemBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        private val descriptionView = itemBinding.tncItemDesc

        fun bind(tncItem: String) {
            this.descriptionView.setText(tncItem)
        }
    }

    override fun onBindViewHolder(holder: TncViewHolder, position: Int) {
        holder.bind(this.items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TncViewHolder {
        return TncViewHolder(
            TncItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    /**
     * Replaces the contents of the list given to the constructor, so the caller's list changes
     * too, then redraws every row. Passing an empty list clears the display.
     */
    fun updateData(items: List<String>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
