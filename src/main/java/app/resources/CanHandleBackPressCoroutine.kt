package app.resources

import com.zenrevan.android.customerapp.RootActivity

/**
 * Hands the back press on to the dispatcher once the router stack could not take it.
 */
internal fun RootActivity.canHandleBackPressCoroutine() {
    onBackPressedDispatcher.onBackPressed()
}
