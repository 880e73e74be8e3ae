/*
 * Sets the location container's visibility through the chat notification handler, using the
 * edit-order flag fixed at construction.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import kotlinx.coroutines.CoroutineScope

internal class EditOrderFeatureContinuation(
    private val interactor: MibeRenInteractor,
    private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is inverted, so enabled = true passes false and enabled = false passes true.
        interactor.chatNotificationHandler.updateLocationContainerVisibility(!enabled)
    }
}
