/*
 * Logs a locate-on-map button tap through the interactor's analytics, ignoring its Unit argument.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation

class LocateOnMapTapLoggingCoroutine(private val interactor: SearchLocationInteractor) : suspend (Unit) -> Unit {
    override suspend fun invoke(p1: Unit) {
        interactor.analytics.logLocateOnMapBtnTap()
    }
}
