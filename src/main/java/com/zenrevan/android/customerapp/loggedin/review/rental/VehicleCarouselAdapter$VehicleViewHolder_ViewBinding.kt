/*
 * Binds the views of one vehicle row to a VehicleCarouselAdapter.VehicleViewHolder and releases
 * them again. The constructor finds six views by id in source and stores each in the holder's
 * field of the same name. unbind sets those fields back to null and forgets the holder, so a
 * binding can be released only once.
 */
package com.zenrevan.android.customerapp.loggedin.review.rental

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import butterknife.Unbinder
import butterknife.internal.Utils
import com.zenrevan.android.customerapp.R
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView

// Named after the holder's binary name, which ButterKnife uses to find this binding
class `VehicleCarouselAdapter$VehicleViewHolder_ViewBinding`(target: VehicleCarouselAdapter.VehicleViewHolder, source: View) : Unbinder {
  /**
   * Nullable so unbind can record that the binding has been cleared; a second call then throws.
   */
  private var target: VehicleCarouselAdapter.VehicleViewHolder? = target

  init {
    // Each typed lookup throws during holder construction if the id is absent from the row layout
    // or the view's class doesn't match, and names the field in the message.
    target.vehicleName = Utils.findRequiredViewAsType(source, R.id.rental_vehicleName, "field 'vehicleName'",
        PorterRegularTextView::class.java)
    // isNewLyt is declared as a plain View, so no class check is needed.
    target.isNewLyt = Utils.findRequiredView(source, R.id.rental_isNewLyt, "field 'isNewLyt'")
    target.vehicleIV = Utils.findRequiredViewAsType(source, R.id.rental_vehicleIV, "field 'vehicleIV'",
        AppCompatImageView::class.java)
    target.vehicleInfoIV = Utils.findRequiredViewAsType(source, R.id.rental_vehicleInfoIV, "field" +
        " 'vehicleInfoIV'", AppCompatImageView::class.java)
    target.etaTxt = Utils.findRequiredViewAsType(source, R.id.rental_etaTxt, "field 'etaTxt'",
        PorterRegularTextView::class.java)
    // rootView must be found here because the holder attaches its click listener to it right after
    // binding.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rental_rootView, "field 'rootView'",
        LinearLayout::class.java)
  }

  override fun unbind() {
    // Fails fast on a repeated unbind before any field is touched.
    val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
    this.target = null

    target.vehicleName = null
    target.isNewLyt = null
    target.vehicleIV = null
    target.vehicleInfoIV = null
    target.etaTxt = null
    target.rootView = null
  }
}
