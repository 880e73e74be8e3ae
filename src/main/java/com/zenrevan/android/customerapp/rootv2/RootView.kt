/*
 * Root screen's Android view. It renders the error text and its visibility from RootVM, exposes
 * close-icon taps as a Flow, and pads itself for system bars and the keyboard once attached.
 */
package com.zenrevan.android.customerapp.rootv2

import android.content.Context
import android.util.AttributeSet
import app.closeicon.CloseIconView
import app.closeicon.RootVM
import app.insets.applySystemBarsPadding
import app.insets.applyWindowInsetsWithImePadding
import app.insets.clicks
import app.recycler.BaseFrameLayout
import app.ui.text.setVisibility
import app.ui.binding2.ErrorViewBinding2
import kotlinx.coroutines.flow.Flow

class RootView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<ErrorViewBinding2>(context, attrs, defStyle, ErrorViewBinding2::bind), CloseIconView {

  override fun render(vm: RootVM) {
    binding.errorText.text = vm.errorText
    binding.errorView.setVisibility(vm.showErrorView)
  }

  override fun didTapCloseIcon(): Flow<Unit> {
    return binding.closeIcon.clicks()
  }

  /**
   * Insets are applied after super on each attach, so the padding is set up again whenever the
   * view rejoins a window.
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    applySystemBarsPadding()
    applyWindowInsetsWithImePadding()
  }
}
