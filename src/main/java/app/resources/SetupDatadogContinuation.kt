/*
 * Suspending application extension that wraps this application in InitDatadogTracing and invokes
 * it.
 */
package app.resources

import app.tracing.InitDatadogTracing
import com.zenrevan.android.customerapp.PorterApplication

internal suspend fun PorterApplication.SetupDatadogContinuation() {
    InitDatadogTracing(this).invoke()
}
