package `in`.porter.customerapp.shared.loggedout.verifyotp

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

// Runs both phases one after the other in a child job and waits for it to finish.
suspend fun executeWithPhases(
    first: suspend () -> Unit,
    second: suspend () -> Unit,
): Job = coroutineScope {
    // If first throws, second is skipped and the failure reaches the caller.
    launch {
        first()
        second()
    }
}
