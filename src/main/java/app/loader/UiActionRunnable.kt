/*
 * Performs one of three UI actions on a UIUtilityImpl, chosen by an integer code, when run on the
 * UI thread: closing the full-screen loader, showing the soft keyboard, or hiding it.
 */
package app.loader

import android.content.Context.INPUT_METHOD_SERVICE
import android.view.View
import android.view.inputmethod.InputMethodManager

internal const val DISMISS_LOADER_ACTION = 0
internal const val SHOW_KEYBOARD_ACTION = 1
internal const val HIDE_KEYBOARD_ACTION = 2

internal class UiActionRunnable(private val utility: UIUtilityImpl, private val action: Int) : Runnable {
    override fun run(): Unit =
        when (action) {
            DISMISS_LOADER_ACTION -> utility.run {
                if (!activity.isFinishing) {
                    loaderDialog?.dismissFullScreenLoader()
                    loaderDialog = null
                }
            }
            SHOW_KEYBOARD_ACTION -> utility.run {
                val imm: InputMethodManager =
                    activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                // Nothing is shown when no view has focus.
                activity.currentFocus?.run {
                    imm.showSoftInput(this, 0)
                }
            }
            else -> {
                utility.run {
                    val imm: InputMethodManager =
                        activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    var focusedView = activity.currentFocus
                    // When nothing has focus, the window token of the content view's root is used
                    // instead, so the hide request still has a window to act on.
                    if (focusedView == null) {
                        focusedView = activity.findViewById<View>(android.R.id.content)
                        focusedView = focusedView?.rootView
                    }
                    imm.hideSoftInputFromWindow(focusedView?.windowToken, 0)
                }
            }
        }
}
