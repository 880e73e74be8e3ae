/*
 * Bottom sheet view whose only contract event is dismissal, taken from the base sheet's dismiss
 * flow.
 */
package com.zenrevan.android.customerapp.loggedin.ralletor

import android.content.Context
import android.util.AttributeSet
import app.addmoney3.AddMoneyDismissSource
import bottomsheet.BaseBottomSheetView
import app.ui.binding2.RalleTorBinding
import kotlinx.coroutines.flow.Flow

class RalleTorView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseBottomSheetView<RalleTorBinding>(context, attrs, defStyle, RalleTorBinding::bind), AddMoneyDismissSource {

  override fun didDismiss(): Flow<Unit> {
    return dismissStreamAsFlow
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // Sets up the sheet with its content layout and the coordinator layout once the children are
    // inflated.
    initDefaults(binding.layout, binding.coordinatorLayout)
  }
}
