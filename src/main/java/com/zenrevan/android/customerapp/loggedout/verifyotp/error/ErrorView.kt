/*
 * Shows an error model: render moves to the main thread and puts the model's message into the
 * message text and its retry label into the retry button text. The view only displays these values
 * and exposes no tap stream.
 */
package com.zenrevan.android.customerapp.loggedout.verifyotp.error

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import app.error3.ErrorVM
import app.flow.Renderer2
import app.recycler.BaseFrameLayout
import app.rx.callable.wrappedScheduleDirect
import app.threading.MainThreadSchedulers
import app.ui.binding2.ErrorViewBinding

@StabilityInferred(parameters = 0)
class ErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
  BaseFrameLayout<ErrorViewBinding>(context, attrs, defStyle, ErrorViewBinding::bind), Renderer2<ErrorVM> {
  override fun render(vm: ErrorVM) {
    MainThreadSchedulers.mainThread().wrappedScheduleDirect {
      bindTitle(vm)
      bindSubTitle(vm)
    }
  }

  private fun bindTitle(vm: ErrorVM) {
    binding.messageText.text = vm.message
  }

  /**
   * This sets the retry button's label, taken from retryBtnText, not a subtitle.
   */
  private fun bindSubTitle(vm: ErrorVM) {
    binding.retryButtonText.text = vm.retryBtnText
  }
}
