/*
 * Suspending PorterApplication extension that runs moEngageNotificationStreamHandler by invoking
 * it directly.
 */
package app.resources

import com.zenrevan.android.customerapp.PorterApplication

internal suspend fun PorterApplication.moEngageNotificationStreamCoroutine() {
    moEngageNotificationStreamHandler.invoke()
}
