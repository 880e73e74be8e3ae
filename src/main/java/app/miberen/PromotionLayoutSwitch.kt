/*
 * Suspend function object that recenters the map through the interactor each time it is invoked,
 * whatever scope it receives.
 */
package app.miberen

import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenInteractor
import kotlinx.coroutines.CoroutineScope

public class PromotionLayoutSwitch(private val interactor: MibeRenInteractor) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        interactor.recenterMap()
    }
}
