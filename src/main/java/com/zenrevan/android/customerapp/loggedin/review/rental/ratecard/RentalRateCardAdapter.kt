/*
 * Shows rental rate-card rows in a RecyclerView, each with a title and a value. The adapter reads
 * directly from the mutable list passed in. updateItems replaces that list's contents in place and
 * then rebinds everything, and each holder binds its two text views with ButterKnife when it is
 * created.
 */
package com.zenrevan.android.customerapp.loggedin.review.rental.ratecard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.zenrevan.android.customerapp.R
import com.zenrevan.android.customerapp.rest.model.RentalVehicleData

class RentalRateCardAdapter(
  private val context: Context,
  private val items: MutableList<RentalVehicleData.RateCardInfo>
) :
  RecyclerView.Adapter<RentalRateCardAdapter.VehicleViewHolder>() {

  override fun getItemCount(): Int {
    return items.size
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): VehicleViewHolder {

    val view =
      LayoutInflater.from(context).inflate(
        R.layout.rib_rental_rate_card_item,
        parent, false
      )
    return VehicleViewHolder(view)
  }

  fun updateItems(items: List<RentalVehicleData.RateCardInfo>) {
    this.items.clear()
    this.items.addAll(items)
    // Every visible row is rebound, because no per-item change is computed.
    this.notifyDataSetChanged()
  }

  override fun onBindViewHolder(
    holder: VehicleViewHolder,
    position: Int
  ) {
    val rentalVehicleRateCardInfo: RentalVehicleData.RateCardInfo = items[position]
    holder.titleTxt.text = rentalVehicleRateCardInfo.title
    holder.valueTxt.text = rentalVehicleRateCardInfo.value
  }

  inner class VehicleViewHolder(view: View) :
    RecyclerView.ViewHolder(view) {
    @BindView(R.id.rental_rate_titleTxt)
    lateinit var titleTxt: TextView

    @BindView(R.id.rental_rate_valueTxt)
    lateinit var valueTxt: TextView

    init {
      // Binding runs in the constructor, so titleTxt and valueTxt are set before onBindViewHolder
      // reads them.
      ButterKnife.bind(this, view)
    }
  }
}
