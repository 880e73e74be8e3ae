/*
 * Hands every emitted connectivity value straight to the interactor's handleConnectivity, just as
 * ConnectivityCollector does.
 */
package `in`.porter.customerapp.shared.root

import kotlinx.coroutines.flow.FlowCollector

internal class ConnectivityHandleCollector(private val interactor: RootInteractor) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        interactor.handleConnectivity(value)
    }
}
