/*
 * An Android frame layout that carries out the logged-in view contract, showing or hiding the
 * bottom navigation and owning one floating widget. The interactor attaches and detaches the
 * widget, collects its click flow and swaps its chat icon. Configuration changes are forwarded so
 * the widget can adjust itself.
 */
package com.zenrevan.android.customerapp.loggedin

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.recycler.BaseFrameLayout
import floatingicon.FloatingViewIcons.FloatingViewIcon
import floatingwidget.FloatingWidget
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.flow.Flow
import app.resources.DrawableIds
import app.ui.binding2.LoggedInViewBinding

@StabilityInferred(parameters = 0)
class LoggedInView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<LoggedInViewBinding>(
  context, attrs, defStyle,
  LoggedInViewBinding::bind
), LoggedInInteractor.LoggedInView2 {

  /**
   * Built on first use, so no widget exists until one of the floating-view methods runs.
   */
  private val floatingView: FloatingWidget by lazy {
    FloatingWidget(context)
  }

  override fun attachFloatingView(dragHereMessage: String) {
    // The cast throws ClassCastException if this view's context is not an Activity.
    floatingView.attach(getContext() as Activity, dragHereMessage)
  }

  override fun detachFloatingView() {
    floatingView.detach()
  }

  override fun floatingViewClickStream(): Flow<Unit> = floatingView.clickStream

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    floatingView.onConfigurationChanged(newConfig)
  }

  override fun setBottomNavigationVisibility(show: Boolean) {
    // Posts the change to the main thread, so any thread may call this, but visibility updates
    // after the call returns.
    AndroidSchedulers.mainThread().scheduleDirect {
      binding.bottomNavigation.isVisible = show
    }
  }

  override fun updateFloatingViewIcon(floatingViewIcon: FloatingViewIcon) {
    // The when is exhaustive, with read and unread each mapped to their own drawable.
    when (floatingViewIcon) {
      FloatingViewIcon.ChatRead -> floatingView.updateFloatingViewIcon(
        ContextCompat.getDrawable(context, DrawableIds.ic_chat_read_blue)
      )
      FloatingViewIcon.ChatUnRead -> floatingView.updateFloatingViewIcon(
        ContextCompat.getDrawable(context, DrawableIds.ic_chat_unread_blue)
      )
    }
  }
}
