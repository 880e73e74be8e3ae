/*
 * Renders the API-error view model into bound views and exposes retry taps as an attributed flow.
 * render fills the title, message and action label, and toggles the retry row and its loader
 * state. It then picks the illustration drawable and can replace the view's layout params with the
 * logged-in ones.
 */
package com.zenrevan.android.customerapp.loggedin.booking.apierror

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import apierror.ApiErrorPresenter
import apierror.ApiErrorViewModel
import attributedflow.AttributedFlow
import com.zenrevan.android.customerapp.loggedin.LoggedInLayouts
import databinding.RibApiErrorBinding
import drawables.IllustrationRes
import illustration.Illustration
import app.recycler.BaseFrameLayout as BaseBindingView
import app.insets.clicksWithAttributes
import app.ui.text.setVisibility

internal class ApiErrorView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseBindingView<RibApiErrorBinding>(context, attrs, defStyle, RibApiErrorBinding::bind), ApiErrorPresenter {

  /**
   * Only the retry row emits here; it is hidden when showRetryButton is false, so no taps come
   * while it is off.
   */
  override fun didTapRetry(): AttributedFlow<Unit> {
    return binding.apiError.retryLL.clicksWithAttributes()
  }

  override fun render(vm: ApiErrorViewModel) {
    with(binding.apiError) {
      tvTitle.text = vm.title
      tvMessage.text = vm.message
      retryTv.text = vm.actionLabel
      retryLL.isVisible = vm.showRetryButton
      // Loader state is refreshed only while the row is shown, so a hidden row keeps whatever
      // enabled and loader state it last had.
      if (vm.showRetryButton) updateRetryState(vm)
    }
    showIllustration(vm.illustration)

    vm.run {
      // Apply the logged-in layout params only while no bottom margin is set yet
      if (canShowBottomMargin && (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin == 0)
        updateLayoutParams()
    }
  }

  /**
   * Replaces the whole layoutParams object, not just the margin, then invalidates so the view
   * redraws with it.
   */
  private fun updateLayoutParams() {
    layoutParams = LoggedInLayouts.getUpdatedLayoutParams(context)
    invalidate()
  }

  private fun showIllustration(illustration: Illustration) {
    binding.ivIllustration.setImageDrawable(ContextCompat.getDrawable(context, getIllustrationRes(illustration)))
  }

  /**
   * While the loader shows, the row is disabled and its icon and label hide, which blocks repeat
   * retry taps; when showLoader turns false all of these flip back.
   */
  private fun updateRetryState(vm: ApiErrorViewModel) {
    with(binding.apiError) {
      retryLL.isEnabled = vm.showLoader.not()
      ivRetry.setVisibility(vm.showLoader.not())
      retryTv.setVisibility(vm.showLoader.not())
      loadingView.setVisibility(vm.showLoader)
    }
  }

  /**
   * This when is exhaustive over Illustration, so a new enum value will not compile until it is
   * mapped here.
   */
  private fun getIllustrationRes(illustration: Illustration) = when (illustration) {
    Illustration.ILLUSTRATION_INDIA -> IllustrationRes.illustration_home_india
    Illustration.ILLUSTRATION_INTERNATIONAL -> IllustrationRes.illustration_home_international
  }
}
