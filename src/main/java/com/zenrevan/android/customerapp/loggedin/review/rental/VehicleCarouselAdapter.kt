/*
 * Shows the vehicles as a list of rows and reports a tap on a row to a listener. The constructor
 * injects the font provider, and row holders bind their views through ButterKnife.
 * onBindViewHolder styles each row from its Vehicle2: name, new badge, image, ETA and info icon. A
 * selected vehicle gets the enabled icon and bold text. replaceVehicles refills the shared list in
 * place and redraws all rows.
 */
package com.zenrevan.android.customerapp.loggedin.review.rental

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.zenrevan.android.customerapp.R
import com.zenrevan.android.customerapp.common.extensions.AppInjector
import com.zenrevan.android.customerapp.common.extensions.ImageLoader
import com.zenrevan.android.customerapp.common.extensions.ViewUtils
import com.zenrevan.android.customerapp.ui.fonts.AppFonts
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView

/**
 * vehicles is cleared and refilled by replaceVehicles, so the caller's list object is changed too.
 */
class VehicleCarouselAdapter(private val context: Context, private val vehicles: MutableList<Vehicle2>) : RecyclerView
.Adapter<RecyclerView.ViewHolder>() {

  // Assigned by the injection in init; reading it before that throws because it is lateinit.
  lateinit var porterFonts: AppFonts
  var listener: OnVehicleClickListener? = null

  init {
    // Runs in the constructor, so the fonts are ready before the first row is bound.
    AppInjector.get(context).component().inject(this)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return inflateViewHolder(parent = parent, viewType = viewType)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    bindItem(holder = holder as VehicleViewHolder, position = position)
  }

  override fun getItemCount(): Int = vehicles.size

  fun inflateViewHolder(parent: ViewGroup, viewType: Int): VehicleViewHolder {
    val inflater = LayoutInflater.from(context)
    val view = inflater.inflate(R.layout.rib_rental_vehicle_item, parent, false)
    return VehicleViewHolder(itemView = view)
  }

  fun bindItem(holder: VehicleViewHolder, position: Int) {
    val vehicle = vehicles[position]
    val isSelected = vehicle.isSelected
    holder.vehicleName!!.text = vehicle.name
    // The new badge appears only for vehicles flagged isNew.
    ViewUtils.setVisible(holder.isNewLyt!!, vehicle.isNew)
    ImageLoader.load(holder.vehicleIV!!, vehicle.imageUrl)
    // Selection drives three things together: the info icon here, and the bold or regular typeface
    // for both the name and the ETA below.
    val iconRes =
      if (isSelected)
        R.drawable.ic_info_outline_enabled
      else
        R.drawable.ic_info_outline_disabled
    holder.vehicleInfoIV!!.setImageResource(iconRes)
    holder.etaTxt!!.text = vehicle.eta
    if (isSelected) {
      holder.vehicleName!!.typeface = porterFonts.boldTypeface()
      holder.etaTxt!!.typeface = porterFonts.boldTypeface()
    } else {
      holder.vehicleName!!.typeface = porterFonts.regularTypeface()
      holder.etaTxt!!.typeface = porterFonts.regularTypeface()
    }
    // Reapplied on every bind, since recycled rows reuse the same itemView.
    ViewUtils.setRipple(holder.itemView, context)
  }

  fun replaceVehicles(vehicles: List<Vehicle2>) {
    this.vehicles.clear()
    this.vehicles.addAll(vehicles)
    // No change detection is done, so each visible row is rebound.
    notifyDataSetChanged()
  }

  inner class VehicleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.rental_etaTxt) var etaTxt: PorterRegularTextView? = null
    @BindView(R.id.rental_vehicleName) var vehicleName: PorterRegularTextView? = null
    @BindView(R.id.rental_isNewLyt) var isNewLyt: View? = null
    @BindView(R.id.rental_vehicleIV) var vehicleIV: AppCompatImageView? = null
    @BindView(R.id.rental_vehicleInfoIV) var vehicleInfoIV: AppCompatImageView? = null
    @BindView(R.id.rental_rootView) var rootView: LinearLayout? = null

    init {
      ButterKnife.bind(this, itemView)
      // The tap target is the rootView found inside the row layout, not itemView.
      rootView!!.setOnClickListener {
        val adapterPos = adapterPosition
        // Skips taps that arrive while the row has no adapter position, such as during removal, so
        // vehicles is never indexed with NO_POSITION.
        if (adapterPos != RecyclerView.NO_POSITION)
          listener?.onVehicleClick(vehicles[adapterPos].id)
      }
    }
  }

  interface OnVehicleClickListener {
    fun onVehicleClick(position: Int)
  }
}
