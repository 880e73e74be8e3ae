/*
 * Turns a connection state into a loading flag in the reducer: true only for LOADING, false for
 * every other state.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2

import app.status.ConnectionState

internal class FenraZoStatusCoroutine(private val interactor: SearchLocationInteractorV2) :
    suspend (ConnectionState) -> Unit {
    override suspend fun invoke(payload: ConnectionState) {
        interactor.reducer.setFenraZoLoading(payload == ConnectionState.LOADING)
    }
}
