/*
 * Shows fare packages as a list of rows and reports a tap on a row as that package's id.
 * onCreateViewHolder inflates a row, and its holder binds the row's views through ButterKnife.
 * onBindViewHolder fills those views from the item at that position. replaceItems swaps the
 * contents of the backing list and redraws every row. Selection is stored in each FarePackage
 * rather than in the adapter, so a changed selection shows only after the items are replaced or
 * rebound.
 */
package com.zenrevan.android.customerapp.loggedin.review.rental

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.zenrevan.android.customerapp.R
import com.zenrevan.android.customerapp.common.extensions.ViewUtils
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView

/**
 * replaceItems clears and refills this list in place, so the list the caller passes in changes
 * along with the adapter.
 */
class FarePackagesAdapter(private val context: Context, private val items: MutableList<FarePackage>) : RecyclerView
.Adapter<RecyclerView.ViewHolder>() {

  // Set by the owner; while it is null, taps on rows are ignored.
  var listener: OnFarePackageClickListener? = null

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return inflateViewHolder(parent = parent, viewType = viewType)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    bindItem(holder = holder as FarePackageViewHolder, position = position)
  }

  override fun getItemCount(): Int = items.size

  fun inflateViewHolder(parent: ViewGroup, viewType: Int): FarePackageViewHolder {
    val inflater = LayoutInflater.from(context)
    // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies the
    // layout params.
    val view = inflater.inflate(R.layout.rib_rental_package_item, parent, false)
    return FarePackageViewHolder(itemView = view)
  }

  fun bindItem(holder: FarePackageViewHolder, position: Int) {
    val item = items[position]
    holder.hrKmTxt!!.text = item.hrKm
    holder.fareTxt!!.text = item.fare
    holder.discountTxt!!.text = item.discount
    // The discount block shows only when the item has a discount. A package whose discount is null
    // keeps its layout hidden.
    ViewUtils.setVisible(holder.discountLyt!!, item.discount != null)
    val iconRes =
      if (item.isSelected)
        R.drawable.vic_radio_on
      else
        R.drawable.vic_radio_off
    holder.selectedIV!!.setImageResource(iconRes)
    // The selected package colors both its duration and fare text blue, and every other package
    // uses gray, matching the radio icon set above.
    val txtColorRes =
      if (item.isSelected)
        R.color.v2_blue_primary
      else
        R.color.gray_dark
    val txtColor = ContextCompat.getColor(context, txtColorRes)
    holder.hrKmTxt!!.setTextColor(txtColor)
    holder.fareTxt!!.setTextColor(txtColor)
  }

  fun replaceItems(items: List<FarePackage>) {
    this.items.clear()
    this.items.addAll(items)
    // No diff is computed, so every visible row is rebound.
    notifyDataSetChanged()
  }

  inner class FarePackageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.rental_hrKmTxt) var hrKmTxt: PorterSemiBoldTextView? = null
    @BindView(R.id.rental_fareTxt) var fareTxt: PorterSemiBoldTextView? = null
    @BindView(R.id.rental_discountLyt) var discountLyt: View? = null
    @BindView(R.id.rental_discountTxt) var discountTxt: PorterRegularTextView? = null
    @BindView(R.id.rental_selectedIV) var selectedIV: AppCompatImageView? = null

    init {
      ButterKnife.bind(this, itemView)
      itemView.setOnClickListener {
        // adapterPosition is NO_POSITION while a row is pending layout or being removed; checking
        // for it keeps items from being indexed with that value.
        val adapterPos = adapterPosition
        if (adapterPos != RecyclerView.NO_POSITION)
          listener?.onFarePackageClick(items[adapterPos].id)
      }
    }
  }

  interface OnFarePackageClickListener {
    fun onFarePackageClick(id: String)
  }
}
