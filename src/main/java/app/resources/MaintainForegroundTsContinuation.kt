/*
 * Suspending application extension that obtains maintainLastAppForegroundTs through get() and
 * invokes it.
 */
package app.resources

import com.zenrevan.android.customerapp.PorterApplication

internal suspend fun PorterApplication.MaintainForegroundTsContinuation() {
    maintainLastAppForegroundTs.get().invoke()
}
