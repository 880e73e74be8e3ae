package com.zenrevan.android.customerapp.loggedin.booking.home.header

import android.content.Context
import android.util.AttributeSet
import app.recycler.BaseFrameLayout as BaseBindingView
import nk.HeaderBinding

/**
 * HeaderViewBinder is passed to BaseBindingView so it can turn the inflated view into a
 * HeaderBinding. This class must keep implementing HeaderContract.
 */
class HeaderView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseBindingView<HeaderBinding>(context, attrs, defStyle, HeaderViewBinder), HeaderInteractor.HeaderContract {

  // To add Interactor callbacks such as onItemSelected do the following:

  // 1. Add onItemSelected in HeaderInteractor.HeaderContract interface
  // 2. Set the listener here
  // 3. Trigger HeaderInteractor.HeaderContract.onItemSelected() in onClick of the view.
}
