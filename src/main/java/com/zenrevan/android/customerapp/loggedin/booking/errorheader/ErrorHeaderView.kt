/*
 * Displays an error header made of a title and a message. bind pairs a stream of ErrorHeaderVM
 * with the main-thread scheduler and an AutoDispose ObservableScoper built from the interactor's
 * scope provider. It hands each view model to render, which writes both texts into views found by
 * id.
 */
package com.zenrevan.android.customerapp.loggedin.booking.errorheader

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zenrevan.android.customerapp.R
import com.zenrevan.android.customerapp.common.extensions.setOrGoneIfBlank
import com.zenrevan.android.customerapp.common.extensions.setVisible
import com.zenrevan.android.customerapp.common.streams.ViewModelStream
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView
import com.uber.rib.core.lifecycle.InteractorEvent
import com.uber.autodispose.LifecycleScopeProvider
import com.uber.autodispose.ObservableScoper
import io.reactivex.android.schedulers.AndroidSchedulers

class ErrorHeaderView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), ErrorHeaderContract.Binder {

  /**
   * mainThread() is supplied because render changes views, which Android allows only on the main
   * thread. ObservableScoper ties the subscription to the lifecycle of scopeProvider.
   */
  override fun bind(vmStream: ViewModelStream<ErrorHeaderVM>, scopeProvider: LifecycleScopeProvider<InteractorEvent>) {
    vmStream.a(AndroidSchedulers.mainThread())
        .p(ObservableScoper(scopeProvider))
        .a(::render)
  }

  private fun render(vm: ErrorHeaderVM) {
    findViewById<PorterSemiBoldTextView>(R.id.errorTitle).text = vm.title
    findViewById<PorterRegularTextView>(R.id.errorMessage).setOrGoneIfBlank(vm.message)
    // This runs after setOrGoneIfBlank, so if both calls touch the message's visibility, the one
    // driven by vm.messageVisible lands last.
    findViewById<PorterRegularTextView>(R.id.errorMessage).setVisible(vm.messageVisible)
  }
}
