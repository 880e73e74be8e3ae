/*
 * Launches four concurrent, mutually independent initialization coroutines in the caller's scope.
 */
package analytics2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun InitToolsCoroutine(
    scope: CoroutineScope,
    initToolsAndSdks: InitToolsAndSdks,
): Job {
    scope.launch {
        initToolsAndSdks.initAnalyticsManager()
    }
    scope.launch {
        initToolsAndSdks.initSendbirdSDK()
    }
    scope.launch {
        initToolsAndSdks.initNudgeManager()
    }
    // Only this Job is returned, so joining it does not wait for the other three launches.
    return scope.launch {
        initToolsAndSdks.initRiveSdk()
    }
}
