/*
 * Runs one initialization step by building a new GeoRegionUpdateHandler and invoking it once.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation

internal suspend fun initV2Step18(interactor: SearchLocationInteractor) {
    com.zenrevan.android.customerapp.loggedin.searchlocation.GeoRegionUpdateHandler().invoke()
}
