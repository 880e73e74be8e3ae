/*
 * Renders rental package view models as list rows. getViewHolder inflates the row layout and wraps
 * it in the inner holder. The holder's bind copies the item's texts into the views and styles the
 * row from the item's enabled and selected flags. Clicks on enabled rows pass the item's uuid to
 * the listener stored in itemClickListener.
 */
package com.zenrevan.android.customerapp.loggedin.review.rental

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import app.recycler.BaseListAdapter
import app.rental.packages.PackageVm
import app.resources.Color2
import app.resources.DrawableIds
import app.ui.binding2.RentalPackageItemBinding
import app.ui.text.visibility

@StabilityInferred(parameters = 0)
class RentalAdapter(
  val context: Context,
) : BaseListAdapter<PackageVm, Unit>(context) {

  interface OnItemClickListener2 {
    fun onItemClick(uuid: String)
  }

  /**
   * This is read inside each click lambda, so replacing it affects rows that are already bound.
   * While it is null, clicks do nothing.
   */
  var itemClickListener: OnItemClickListener2? = null

  override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseListAdapter.BindingViewHolder<PackageVm> {
    val bind = RentalPackageItemBinding.inflate(inflater, parent, false)
    return RentalViewHolder(bind)
  }

  inner class RentalViewHolder(
    val binding: RentalPackageItemBinding,
  ) : BaseListAdapter.BindingViewHolder<PackageVm>(binding) {
    override fun bind(item: PackageVm) {
      with(binding) {
        hrKmText.text = item.timeDistanceText
        fareText.text = item.fareText
        farePlusDiscountText.text = item.farePlusDiscountText
        // The discount layout's visibility follows whether farePlusDiscountText is non-null.
        farePlusDiscountLayout.visibility(item.farePlusDiscountText != null)
        // Enabled rows are clickable and white, and hide the unavailability note. Their radio icon
        // and text colour depend on isSelected: on and blue when selected, off and dark grey when
        // not.
        if (item.isEnabled) {
          itemView.isClickable = true
          // The lambda captures this item's uuid, so rebinding the row to another item installs a
          // listener for the new uuid.
          itemView.setOnClickListener { itemClickListener?.onItemClick(item.uuid) }
          root.setBackgroundColor(ContextCompat.getColor(context, Color2.white))
          unavailabilityText.visibility = View.GONE

          selectedIcon.setImageResource(
            if (item.isSelected) DrawableIds.vic_radio_on else DrawableIds.vic_radio_off,
          )

          val color = ContextCompat.getColor(
            context,
            if (item.isSelected) Color2.v2_blue_primary else Color2.gray_dark,
          )

          hrKmText.setTextColor(color)
          fareText.setTextColor(color)
        } else {
          // Disabled rows ignore clicks, turn grey, and show the item's unavailability reason.
          // They always use the off radio icon and light grey text, whatever isSelected says.
          itemView.isClickable = false
          root.setBackgroundColor(ContextCompat.getColor(context, Color2.gray_E1E8EF))
          unavailabilityText.visibility = View.VISIBLE
          unavailabilityText.text = item.unavailablityText
          selectedIcon.setImageResource(DrawableIds.vic_radio_off)
          hrKmText.setTextColor(
            ContextCompat.getColor(context, Color2.light_grey_8595AD),
          )
          fareText.setTextColor(
            ContextCompat.getColor(context, Color2.light_grey_8595AD),
          )
        }
      }
    }
  }
}
