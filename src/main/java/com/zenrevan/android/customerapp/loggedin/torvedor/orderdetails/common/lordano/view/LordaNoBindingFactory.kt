package com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.lordano.view

import android.view.View
import com.zenrevan.android.customerapp.databinding.LordaNoBottomSheetBinding

/**
 * Binding factory handed to BaseBottomSheetView to bind the inflated lifecycle updates sheet.
 */
internal object LordaNoBindingFactory : (View) -> LordaNoBottomSheetBinding {
  override fun invoke(view: View): LordaNoBottomSheetBinding = LordaNoBottomSheetBinding.bind(view)
}
