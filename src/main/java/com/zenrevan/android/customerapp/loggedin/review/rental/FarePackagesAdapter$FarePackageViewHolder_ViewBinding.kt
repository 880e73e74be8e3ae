/*
 * Binds the views of one fare-package row to a FarePackageViewHolder and releases them again. The
 * constructor looks up five views by id in source and writes each into the holder's matching
 * field. unbind nulls those same fields and drops the holder reference, so a binding can be
 * released only once.
 */
package com.zenrevan.android.customerapp.loggedin.review.rental

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import butterknife.Unbinder
import butterknife.internal.Utils
import com.zenrevan.android.customerapp.R
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView

// Named after the holder's binary name, which ButterKnife uses to find this binding
class `FarePackagesAdapter$FarePackageViewHolder_ViewBinding`(target: FarePackagesAdapter.FarePackageViewHolder, source: View) : Unbinder {
  /**
   * Kept nullable so unbind can mark this binding as spent; a second unbind call finds null and
   * throws.
   */
  private var target: FarePackagesAdapter.FarePackageViewHolder? = target

  init {
    // findRequiredViewAsType throws while the holder is being built if the id is missing from the
    // row or the view has a different class; the quoted field name appears in that error.
    target.hrKmTxt = Utils.findRequiredViewAsType(source, R.id.rental_hrKmTxt, "field 'hrKmTxt'",
        PorterSemiBoldTextView::class.java)
    target.fareTxt = Utils.findRequiredViewAsType(source, R.id.rental_fareTxt, "field 'fareTxt'",
        PorterSemiBoldTextView::class.java)
    // discountLyt is a plain View field, so only the lookup is needed and no class check.
    target.discountLyt = Utils.findRequiredView(source, R.id.rental_discountLyt, "field 'discountLyt'")
    target.discountTxt = Utils.findRequiredViewAsType(source, R.id.rental_discountTxt, "field 'discountTxt'",
        PorterRegularTextView::class.java)
    target.selectedIV = Utils.findRequiredViewAsType(source, R.id.rental_selectedIV, "field 'selectedIV'",
        AppCompatImageView::class.java)
  }

  override fun unbind() {
    // Reads and clears target before touching the fields, so a repeated unbind stops here.
    val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
    this.target = null

    target.hrKmTxt = null
    target.fareTxt = null
    target.discountLyt = null
    target.discountTxt = null
    target.selectedIV = null
  }
}
