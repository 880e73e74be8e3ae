/*
 * A LinearLayout that serves as the rental card screen view; providePresenter looks up the child
 * with id rentalCard in its own hierarchy and turns it into a click stream through
 * ClickStreamFactory2.create.
 */
package com.zenrevan.android.customerapp.loggedin.booking.rental

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zenrevan.android.customerapp.ResourceIds
import com.zenrevan.android.customerapp.clicks.ClickStreams
import com.zenrevan.android.customerapp.util.stream.ClickStream

class RentalCardView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0

) : LinearLayout(context, attrs, defStyle), RentalCardContract.ScreenView {

  /**
   * Must be called after the layout's children exist, because findViewById only searches views
   * already attached under this one.
   */
  override fun providePresenter(): ClickStream<Any> {
    return ClickStreams.ClickStreamFactory2.create(this.findViewById<RentalCardView>(ResourceIds.Id.rentalCard))
  }
}
