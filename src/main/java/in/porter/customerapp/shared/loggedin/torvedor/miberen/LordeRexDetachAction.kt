/*
 * Asks the interactor's router to detach LordeRex when invoked; the passed scope plays no part.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import kotlinx.coroutines.CoroutineScope

internal class LordeRexDetachAction(
    private val interactor: MibeRenInteractor
) {
    internal suspend operator fun invoke(scope: CoroutineScope) {
        interactor.router.detachLordeRex()
    }
}
