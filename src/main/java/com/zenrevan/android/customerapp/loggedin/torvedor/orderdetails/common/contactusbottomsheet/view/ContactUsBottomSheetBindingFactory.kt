/*
 * Binds an already inflated view to the contact-us layout binding, for use by the bottom sheet
 * base class.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.contactusbottomsheet.view

import android.view.View
import app.ui.binding2.ContactUsBottomSheetBinding

internal object ContactUsBottomSheetBindingFactory : (View) -> ContactUsBottomSheetBinding {
  override fun invoke(view: View): ContactUsBottomSheetBinding = ContactUsBottomSheetBinding.bind(view)
}
