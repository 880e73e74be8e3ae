package app.resources

import com.zenrevan.android.customerapp.RootActivity

internal fun RootActivity.clearUnhandledNotificationsCoroutine() {
    // Clears whatever provider the activity holds at run time, not one captured earlier.
    unhandledNotificationsProvider.clear()
}
