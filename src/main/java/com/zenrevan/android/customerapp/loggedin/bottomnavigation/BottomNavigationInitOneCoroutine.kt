/*
 * Suspending wrapper that runs a new MenuVisitedHandler from the interactor on each call.
 */
package com.zenrevan.android.customerapp.loggedin.bottomnavigation

class BottomNavigationInitOneCoroutine(val interactor: BottomNavigationInteractor) {
    suspend fun invoke() {
        interactor.MenuVisitedHandler().invoke()
    }
}
