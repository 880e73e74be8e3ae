/*
 * When invoked, tells the interactor's router to detach IxbeVel; the scope argument is not used.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import kotlinx.coroutines.CoroutineScope

internal class DetachIxbeVelContinuation(
    private val interactor: MibeRenInteractor
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        interactor.router.detachIxbeVel()
    }
}
