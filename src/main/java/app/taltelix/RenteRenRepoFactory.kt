/*
 * Builds a RenteRenRepoImpl backed by a TalteLixRepository over the given client provider, and
 * exposes it only as Refreshable.
 */
package app.taltelix

import app.util3.HttpClientProvider
import coins.TalteLixRepository
import kotlin.coroutines.CoroutineContext

internal object RenteRenRepoFactory {
    fun build(context: CoroutineContext, clientProvider: HttpClientProvider): Refreshable {
        return RenteRenRepoImpl(
            coroutineContext = context,
            service = TalteLixRepository(clientProvider)
        )
    }
}
