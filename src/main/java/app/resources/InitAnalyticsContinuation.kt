/*
 * Suspending application extension that runs the application's initToolsAndSdks step with no
 * arguments.
 */
package app.resources

import com.zenrevan.android.customerapp.PorterApplication

internal suspend fun PorterApplication.InitAnalyticsContinuation() {
    initToolsAndSdks.invoke()
}
