/*
 * Runs one initialization step by building a new PickupLocationHandler and invoking it once.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation

internal suspend fun initV2Step17(interactor: SearchLocationInteractor) {
    com.zenrevan.android.customerapp.loggedin.searchlocation.PickupLocationHandler().invoke()
}
