/*
 * State holder for packing service data; its initial state is a PackingServiceStoreState built
 * from default arguments.
 */
package app.pnm.store

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class PackingServiceStore(stateDispatcher: CoroutineDispatcher) : StateViewModel<PackingServiceStoreState>(stateDispatcher) {
    override val initState: PackingServiceStoreState
        get() = PackingServiceStoreState()
}
