/*
 * Forwards each connectivity boolean to the interactor's handleConnectivity, with no filtering or
 * transformation.
 */
package `in`.porter.customerapp.shared.root

import kotlinx.coroutines.flow.FlowCollector

internal class ConnectivityCollector(private val interactor: RootInteractor) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        interactor.handleConnectivity(value)
    }
}
