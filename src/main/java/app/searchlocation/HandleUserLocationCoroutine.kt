/*
 * Runs the interactor's user location handling as a suspend call, using the permission and GPS
 * flags fixed at construction.
 */
package app.searchlocation

import `in`.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2.SearchLocationInteractorV2

class HandleUserLocationCoroutine(
    private val interactor: SearchLocationInteractorV2,
    private val hasPermission: Boolean,
    private val isGpsEnabled: Boolean
) {
    suspend operator fun invoke() {
        interactor.handleUserLocation(hasPermission, isGpsEnabled)
    }
}
