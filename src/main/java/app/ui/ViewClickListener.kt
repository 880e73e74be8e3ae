/*
 * Routes a click by kind. With kind 0, a DotsIndicator's pager scrolls smoothly to position, but
 * only when the dots are clickable and position is below the page count. With kind 1, position and
 * the Bundle go to Navigation.b. Any other kind goes to the view holder's a.
 */
package app.ui

import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import company.tap.gosellapi.internal.adapters.RecentPaymentsRecyclerViewAdapter
import `in`.porter.kmputils.instrumentation.viewpagerindicator.DotsIndicator

class ViewClickListener(private val target: Any, private val position: Int, private val kind: Int) : View.OnClickListener {

  /**
   * Fixes kind at 1, so clicks always go to Navigation.b.
   */
  constructor(position: Int, args: Bundle) : this(args, position, 1)

  override fun onClick(view: View) = when(kind) {
    0 -> {
      target as DotsIndicator
      if (target.dotsClickable) {
        if (position < (target.pager?.count ?: 0) ) {
          target.pager!!.setCurrentItem(position, true)
        }
      }
      Unit
    }
    1 -> Navigation.b(position, target as Bundle, view)
    else -> RecentPaymentsRecyclerViewAdapter.RecentPaymentsViewHolder.a(
      target as RecentPaymentsRecyclerViewAdapter.RecentPaymentsViewHolder, position, view
    )
  }
}
