/*
 * Shows a list of plain message strings in a RecyclerView, one text view per row. Like the details
 * adapter, it keeps the mutable list passed in and reads it by position on each bind.
 * updateMessages refills that same list before asking for a full redraw.
 */
package com.zenrevan.android.customerapp.loggedin.review.vehicle

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.zenrevan.android.customerapp.R

class VehicleMessagesAdapter(
    private val context: Context,
    private val messages: MutableList<String>
) : RecyclerView.Adapter<VehicleMessagesAdapter.VehicleMessageViewHolder>() {

    inner class VehicleMessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @BindView(R.id.vehicle_messageTxt)
        lateinit var messageTxt: TextView

        init {
            ButterKnife.bind(this, view)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleMessageViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.rib_vehicle_message_item, parent, false)
        return VehicleMessageViewHolder(view)
    }

    override fun onBindViewHolder(holder: VehicleMessageViewHolder, position: Int) {
        val item = messages[position]
        holder.messageTxt.text = item
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    /**
     * Rows are not compared, so the whole list is redrawn, and an empty list clears every row.
     */
    fun updateMessages(messages: List<String>) {
        this.messages.clear()
        this.messages.addAll(messages)
        notifyDataSetChanged()
    }
}
