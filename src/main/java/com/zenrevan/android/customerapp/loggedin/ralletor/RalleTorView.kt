package com.zenrevan.android.customerapp.loggedin.ralletor

import android.content.Context
import android.util.AttributeSet
import app.addmoney3.AddMoneyDismissSource
import bottomsheet.BaseBottomSheetView
import com.zenrevan.android.customerapp.databinding.AddMoneyBottomSheetBinding
import kotlinx.coroutines.flow.Flow

class RalleTorView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseBottomSheetView<AddMoneyBottomSheetBinding>(context, attrs, defStyle, AddMoneyBottomSheetBinding::bind), AddMoneyDismissSource {

  /**
   * Dismissal is reported through the bottom-sheet base class's dismiss stream.
   */
  override fun didDismiss(): Flow<Unit> {
    return getDismissStreamAsFlow()
  }

  /**
   * initDefaults runs after super.onFinishInflate, so the bound sheet layouts already exist when
   * it is called.
   */
  override fun onFinishInflate() {
    super.onFinishInflate()
    initDefaults(binding.ralleTorLyt, binding.ralleTorRoot)
  }
}
