/*
 * Shows vehicle details in a RecyclerView, one row per entry with its title and value. The adapter
 * holds the mutable list it was given and reads it by position on each bind, so updateDetails
 * refills that same list and then requests a full redraw.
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
import com.zenrevan.android.customerapp.model.Vehicle

class VehicleDetailsAdapter(
    private val context: Context,
    private val items: MutableList<Vehicle.Detail>
) : RecyclerView.Adapter<VehicleDetailsAdapter.VehicleViewHolder>() {

    /**
     * ButterKnife fills both text views in the init block, so they are set before onBindViewHolder
     * reads them.
     */
    inner class VehicleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @BindView(R.id.vehicle_detailTitleTxt)
        lateinit var detailTitleTxt: TextView

        @BindView(R.id.vehicle_detailValueTxt)
        lateinit var detailValueTxt: TextView

        init {
            ButterKnife.bind(this, view)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.rib_vehicle_detail_item, parent, false)
        return VehicleViewHolder(view)
    }

    override fun onBindViewHolder(holder: VehicleViewHolder, position: Int) {
        val item = items[position]
        holder.detailTitleTxt.text = item.title
        holder.detailValueTxt.text = item.value
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * An empty list clears every row, and passing the adapter's own list would clear it before
     * copying, leaving it empty.
     */
    fun updateDetails(items: List<Vehicle.Detail>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
