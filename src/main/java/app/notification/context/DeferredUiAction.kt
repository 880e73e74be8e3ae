/*
 * Runs one activity UI operation, chosen by an integer code, when invoked; ActivityUiHelper builds
 * these and schedules them on the main thread. Code 0 hides the soft keyboard, 1 shows it, 2 shows
 * the loader, 3 dismisses it, and any other value, such as 4, triggers back navigation.
 */
package app.notification.context

import android.app.Activity
import android.view.inputmethod.InputMethodManager

class DeferredUiAction(private val owner: ActivityUiHelper, private val actionId: Int) :
    () -> kotlin.Unit {

    override fun invoke() {
        when (actionId) {
            0 -> {
                val imm: InputMethodManager =
                    owner.activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                var view = owner.activity.currentFocus
                // With no focused view there is no window token to target, so the request is
                // dropped without error.
                if (view != null) {
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
            1 -> {
                val imm: InputMethodManager =
                    owner.activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                var view = owner.activity.currentFocus
                if (view != null) {
                    // Flags 0 means no extra show hints are passed.
                    imm.showSoftInput(view, 0)
                }
            }
            2 -> owner.progressDialog.showLoader()
            3 -> owner.progressDialog.dismissLoader()
            else -> owner.activity.onBackPressed()
        }
    }
}
