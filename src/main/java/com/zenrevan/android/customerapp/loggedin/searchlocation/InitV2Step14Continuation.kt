/*
 * Runs one initialization step by building a new LocateOnMapHandler and invoking it once.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation

internal suspend fun initV2Step14(interactor: SearchLocationInteractor) {
    com.zenrevan.android.customerapp.loggedin.searchlocation.LocateOnMapHandler().invoke()
}
