/*
 * Passes the height fixed at construction to the interactor's chat notification handler when
 * invoked; the scope argument is ignored.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import kotlinx.coroutines.CoroutineScope

internal class BottomLayoutHeightContinuation(
    private val interactor: MibeRenInteractor,
    private val height: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        interactor.chatNotificationHandler.updateBottomDetailsHeight(height)
    }
}
