/*
 * Extension helpers that convert dp to pixels, check list indexes and pager item counts, and
 * resize views.
 */
package ui.dots

import android.content.Context
import android.view.View
import androidx.viewpager2.widget.ViewPager2

fun Float.dpToPxF(context: Context): Float {
  // For example, 4f at a density of 2.5 gives 10f.
  return (this * context.resources.displayMetrics.density)
}

fun <T> ArrayList<T>.isInBounds(index: Int): Boolean {
  return index >= 0 && index < size
}

fun ViewPager2.isNotEmpty(): Boolean {
  // Throws if the pager has no adapter set.
  return adapter!!.itemCount > 0
}

fun View.setWidth(width: Int) {
  layoutParams.width = width
  requestLayout()
}
