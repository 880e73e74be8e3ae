/*
 * Keeps the latest place error, or null, in a composite repo and forwards each error update to it.
 */
package app.location5

import app.porter.placeerror.PorterPlaceError
import composite.repo.DefaultCompositeRepo
import kotlin.coroutines.CoroutineContext

class ErrorFlowStore(
    coroutineContext: CoroutineContext
) : DefaultCompositeRepo<PorterPlaceError?>(
    emptyList(),
    coroutineContext
), ErrorUpdater {
    override fun updateError(error: PorterPlaceError?) {
        update(error)
    }

}
