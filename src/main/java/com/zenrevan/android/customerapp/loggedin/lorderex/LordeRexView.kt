/*
 * Bottom-sheet view built on the LordeRex binding: after inflation it hands its inner and root
 * layouts to the base sheet's initDefaults, and it serves the base dismiss stream and dismissible
 * toggle through Dismissible.
 */
package com.zenrevan.android.customerapp.loggedin.lorderex

import alert.Dismissible
import android.content.Context
import android.util.AttributeSet
import android.view.View
import bottomsheet.BaseBottomSheetView
import app.ui.binding2.LordeRexBinding as LordeRexViewBinding
import kotlinx.coroutines.flow.Flow

class LordeRexView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseBottomSheetView<LordeRexViewBinding>(context, attrs, defStyle, ViewBindingFunction.BINDER), Dismissible {

  override fun didDismiss(): Flow<Unit> {
    return dismissStreamAsFlow
  }

  override fun onFinishInflate() {
    super.onFinishInflate()

    val lordeRexLayout = binding.lordeRexLayout
    val lordeRexRoot = binding.lordeRexRootLayout
    initDefaults(lordeRexLayout, lordeRexRoot)
  }

  override fun updateIsDismissible(isDismissible: Boolean) {
    updateDismissible(isDismissible)
  }

  /**
   * Maps an inflated root view to its binding; the single BINDER instance is what the constructor
   * passes to the base class.
   */
  private class ViewBindingFunction(

  ) : (View) -> LordeRexViewBinding {

    override fun invoke(p1: View): LordeRexViewBinding {
      return LordeRexViewBinding.bind(p1)
    }

    companion object {

      val BINDER = ViewBindingFunction()
    }
  }
}
