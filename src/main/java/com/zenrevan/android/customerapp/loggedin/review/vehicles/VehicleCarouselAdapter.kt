/*
 * Binds each VehicleItem to a reused card view and reports which vehicle the user taps.
 * onCreateViewHolder inflates the card layout, each holder binds its child views with ButterKnife,
 * and onBindViewHolder copies name, image, ETA, fare and discount into them. It also picks the
 * icon, fonts and highlight background from the item's flags. The adapter and its holders share
 * the items list: setItems replaces its contents, and a tap looks up the item at the holder's
 * current position and passes its id to itemClickListener. Fonts are injected in init, before any
 * binding can run.
 */
package com.zenrevan.android.customerapp.loggedin.review.vehicles

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.zenrevan.android.customerapp.R
import com.zenrevan.android.customerapp.common.extensions.app
import com.zenrevan.android.customerapp.common.extensions.applyItemLayout
import com.zenrevan.android.customerapp.common.extensions.loadImage
import com.zenrevan.android.customerapp.common.extensions.setVisible
import com.zenrevan.android.customerapp.ui.fonts.PorterFonts
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView
import javax.inject.Inject

/**
 * items is the caller's own list, not a copy, so setItems also changes the list the caller passed
 * in.
 */
class VehicleCarouselAdapter(private val context: Context, private val items: MutableList<VehicleItem>) :
    RecyclerView.Adapter<VehicleCarouselAdapter.VehicleViewHolder>() {

    /**
     * Filled by the injection in init; onBindViewHolder reads it, and an uninjected lateinit would
     * throw there.
     */
    @Inject
    lateinit var porterFonts: PorterFonts

  /**
   * When null, taps on a card are ignored.
   */
  var itemClickListener: VehicleSelectionListener? = null

    init {
        // Injects porterFonts
        context.app().component().inject(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleViewHolder {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.rib_vehicle_carousel_item, parent, false)
        return VehicleViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: VehicleViewHolder, position: Int) {
        val item = items[position]
        // One flag drives both the info icon and the fonts: true gives the enabled icon and bold
        // name, ETA and fare, while false gives the disabled icon and regular fonts.
        val isInfoEnabled: Boolean = item.isInfoEnabled
        holder.vehicleName.text = item.name
        holder.isNewLyt.setVisible(item.isNewVisible)
        holder.vehicleIV.loadImage(item.imageUrl)
        holder.vehicleInfoIV.setImageResource(
            if (isInfoEnabled) R.drawable.ic_info_outline_enabled
            else R.drawable.ic_info_outline_disabled
        )
        holder.etaTxt.text = item.eta
        // Both branches set a background, so a reused holder never keeps the highlight of the item
        // it showed before.
        holder.fareLyt.setBackgroundResource(
            if (item.isHighlighted) R.drawable.bg_blue_10p_corner_4dp else R.color.transparent
        )
        holder.fareTxt.text = item.fare
        holder.discountTxt.text = item.discount
        // The discount block is shown only for a non-null discount; the text is still assigned
        // either way.
        holder.discountLyt.setVisible(item.discount != null)
        // Typefaces are set on every bind, because a holder reused from a bold item would
        // otherwise stay bold.
        if (isInfoEnabled) {
            holder.vehicleName.typeface = porterFonts.boldTypeface
            holder.etaTxt.typeface = porterFonts.boldTypeface
            holder.fareTxt.typeface = porterFonts.boldTypeface
        } else {
            holder.vehicleName.typeface = porterFonts.regularTypeface
            holder.etaTxt.typeface = porterFonts.regularTypeface
            holder.fareTxt.typeface = porterFonts.regularTypeface
        }
        holder.itemView.applyItemLayout(
            context
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Clears and refills the same list, then redraws every row, with no per-item change tracking.
     */
    fun setItems(newItems: List<VehicleItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

  inner class VehicleViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    init {
      // Must run before the listener is attached, because rootView is a lateinit that only this
      // bind fills.
      ButterKnife.bind(this, itemView)
      rootView.setOnClickListener {
        // adapterPosition is NO_POSITION while the holder's item is being removed or a layout is
        // pending, so the guard keeps -1 out of items.
        val clickedPosition = adapterPosition
        if (clickedPosition != RecyclerView.NO_POSITION) {
          itemClickListener?.onVehicleSelected(items[clickedPosition].id)
        }
      }
    }

    @BindView(R.id.review_vehicleName)
    lateinit var vehicleName: PorterRegularTextView

    @BindView(R.id.review_isNewLyt)
    lateinit var isNewLyt: View

    @BindView(R.id.review_vehicleIV)
    lateinit var vehicleIV: AppCompatImageView

    @BindView(R.id.review_vehicleInfoIV)
    lateinit var vehicleInfoIV: AppCompatImageView

    @BindView(R.id.review_etaTxt)
    lateinit var etaTxt: PorterRegularTextView

    @BindView(R.id.review_fareLyt)
    lateinit var fareLyt: LinearLayout

    @BindView(R.id.review_fareTxt)
    lateinit var fareTxt: PorterRegularTextView

    @BindView(R.id.review_discountTxt)
    lateinit var discountTxt: PorterRegularTextView

    @BindView(R.id.review_discountLyt)
    lateinit var discountLyt: FrameLayout

    @BindView(R.id.vehicle_rootView)
    lateinit var rootView: LinearLayout
  }

}
