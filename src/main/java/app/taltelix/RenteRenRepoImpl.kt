/*
 * Repository over Unit data that starts from an empty list on the supplied coroutine context. Its
 * refresh passes a coin count to the service's renteRen call inside the base callAndUpdate.
 */
package app.taltelix

import coins.api.RedeemCoinsApi
import composite.repo.DefaultCompositeRepo
import kotlin.coroutines.CoroutineContext

internal class RenteRenRepoImpl(
    coroutineContext: CoroutineContext,
    private val service: RedeemCoinsApi
) : DefaultCompositeRepo<Unit>(
    emptyList(),
    coroutineContext
), Refreshable {
    override suspend fun refresh(coins: Int) {
        callAndUpdate {
            service.renteRen(coins = coins)
        }
    }
}
