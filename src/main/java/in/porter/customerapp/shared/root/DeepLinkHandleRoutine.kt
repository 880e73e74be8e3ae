/*
 * Runs the interactor's deeplink workflow for one deeplink and its parameters, logging any
 * exception through the scope's logger before rethrowing it.
 */
package `in`.porter.customerapp.shared.root

import kotlinx.coroutines.CoroutineScope
import app.logger2.logger

internal class DeepLinkHandleRoutine(
    private val interactor: RootInteractor,
    private val deeplink: String,
    private val params: Map<String, String>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            interactor.deeplinkWorkflowManager.handleDeeplink(deeplink, params)
        } catch (e: Exception) {
            logger(scope).error { "Error while handling deeplinks from intent: $e" }
            // Rethrown so the caller still sees the failure.
            throw e
        }
    }
}
